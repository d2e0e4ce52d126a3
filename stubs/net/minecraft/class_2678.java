// Stand-in for Minecraft's class_2678: the game join packet.
package net.minecraft;

public class class_2678 {
}
