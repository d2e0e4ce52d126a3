// Stand-in for Minecraft's class_2350: a direction.
package net.minecraft;

public enum class_2350 {
    field_11036
}
