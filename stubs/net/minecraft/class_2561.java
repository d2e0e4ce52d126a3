// Stand-in for Minecraft's class_2561: a piece of text.
package net.minecraft;

public class class_2561 {
}
