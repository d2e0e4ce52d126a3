// Stand-in for Minecraft's class_3288: a resource pack profile, with its pack factory and metadata.
package net.minecraft;

public class class_3288 {
    public final String name;
    public final class_7680 factory;
    public final boolean alwaysEnabled;
    public final boolean top;

    public class_3288(String name, class_7680 factory, boolean alwaysEnabled, boolean top) {
        this.name = name;
        this.factory = factory;
        this.alwaysEnabled = alwaysEnabled;
        this.top = top;
    }

    // Opens a profile's pack.
    public interface class_7680 {
        class_3262 method_52424(String name);

        class_3262 method_52425(String name, class_7679 metadata);
    }

    // A pack profile's metadata.
    public static class class_7679 {
    }
}
