// Stand-in for Minecraft's class_2338: a block position.
package net.minecraft;

public class class_2338 {
}
