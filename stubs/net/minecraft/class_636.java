// Stand-in for Minecraft's class_636: the client's interaction manager; counts the item uses.
package net.minecraft;

public class class_636 {
    public int uses;

    // Uses the item in hand.
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        uses++;
        return class_1269.field_5812;
    }
}
