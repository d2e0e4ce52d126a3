// Stand-in for Minecraft's class_2246: the game's blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10540 = new class_2248("block.minecraft.obsidian");
}
