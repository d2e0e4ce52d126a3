// Stand-in for Minecraft's class_3288: a resource pack profile.
package net.minecraft;

public class class_3288 {
    public final String name;
    public final class_3288$class_7680 factory;
    public final boolean alwaysEnabled;
    public final boolean top;

    public class_3288(String name, class_3288$class_7680 factory, boolean alwaysEnabled, boolean top) {
        this.name = name;
        this.factory = factory;
        this.alwaysEnabled = alwaysEnabled;
        this.top = top;
    }
}
