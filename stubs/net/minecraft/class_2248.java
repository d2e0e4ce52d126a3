// Stand-in for Minecraft's class_2248: a block, known by its translation key.
package net.minecraft;

public class class_2248 {
    private final String key;

    public class_2248(String key) {
        this.key = key;
    }

    public String method_9539() {
        return key;
    }
}
