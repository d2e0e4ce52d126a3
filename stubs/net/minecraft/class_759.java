// Stand-in for Minecraft's class_759: the held item renderer.
package net.minecraft;

public class class_759 {
    // Resets the equip animation of that hand.
    public void method_3215(class_1268 hand) {
    }
}
