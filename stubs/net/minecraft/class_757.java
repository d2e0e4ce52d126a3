// Stand-in for Minecraft's class_757: the game renderer.
package net.minecraft;

public class class_757 {
    public final class_759 field_4012 = new class_759();
}
