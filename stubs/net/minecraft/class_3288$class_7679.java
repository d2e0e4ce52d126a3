// Stand-in for Minecraft's class_3288$class_7679: a pack profile's metadata.
package net.minecraft;

public class class_3288$class_7679 {
}
