// Stand-in for Minecraft's class_310: the client, one instance.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_3262 defaultPack = new class_3262();
    public class_636 field_1761 = new class_636();
    public final class_757 field_1773 = new class_757();
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    // Sets the screen shown.
    public void method_1507(class_437 screen) {
        field_1755 = screen;
    }

    // The game's own default pack.
    public class_3262 method_45573() {
        return defaultPack;
    }
}
