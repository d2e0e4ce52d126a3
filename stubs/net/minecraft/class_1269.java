// Stand-in for Minecraft's class_1269: an action's result.
package net.minecraft;

public enum class_1269 {
    field_5812("success"), field_5811("pass"), field_5814("fail");

    private final String name;

    class_1269(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    // The action took place.
    public boolean method_23665() {
        return this == field_5812;
    }

    // The hand swings.
    public boolean method_23666() {
        return this == field_5812;
    }
}
