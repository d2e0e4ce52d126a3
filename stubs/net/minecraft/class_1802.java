// Stand-in for Minecraft's class_1802: the game's items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8705 = new class_1792("item.minecraft.water_bucket");
}
