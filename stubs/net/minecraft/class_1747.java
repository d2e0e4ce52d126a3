// Stand-in for Minecraft's class_1747: an item that places a block.
package net.minecraft;

public class class_1747 extends class_1792 {
    public class_1747(String key) {
        super(key);
    }
}
