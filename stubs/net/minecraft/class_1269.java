// Stand-in for Minecraft's class_1269: an action's result (field_5812 success, field_5811 pass,
// field_5814 fail).
package net.minecraft;

public enum class_1269 {
    field_5812, field_5811, field_5814;

    // The action took place.
    public boolean method_23665() {
        return this == field_5812;
    }

    // The hand swings.
    public boolean method_23666() {
        return this == field_5812;
    }
}
