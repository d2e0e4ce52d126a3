// Stand-in for Minecraft's class_3288$class_7680: opens a profile's pack.
package net.minecraft;

public interface class_3288$class_7680 {
    class_3262 method_52424(String name);

    class_3262 method_52425(String name, class_3288$class_7679 metadata);
}
