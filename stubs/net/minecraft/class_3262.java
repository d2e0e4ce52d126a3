// Stand-in for Minecraft's class_3262: a resource pack.
package net.minecraft;

public class class_3262 {
}
