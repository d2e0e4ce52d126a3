// Stand-in for Minecraft's class_1792: an item, known by its translation key.
package net.minecraft;

public class class_1792 {
    private final String key;

    public class_1792(String key) {
        this.key = key;
    }

    public String method_7876() {
        return key;
    }
}
