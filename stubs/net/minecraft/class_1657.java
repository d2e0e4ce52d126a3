// Stand-in for Minecraft's class_1657: a player, holding one stack in either hand.
package net.minecraft;

public class class_1657 {
    public class_1799 stack = class_1799.field_8037;

    public class_1799 method_5998(class_1268 hand) {
        return stack;
    }

    // Swings the hand.
    public void method_6104(class_1268 hand) {
    }
}
