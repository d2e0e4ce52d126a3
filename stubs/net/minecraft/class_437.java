// Stand-in for Minecraft's class_437: a screen.
package net.minecraft;

public class class_437 {
    public class_310 field_22787;

    protected class_437(class_2561 title) {
    }
}
