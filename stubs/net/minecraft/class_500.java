// Stand-in for Minecraft's class_500: the multiplayer screen (MultiplayerScreenMixin's target).
package net.minecraft;

public class class_500 extends class_437 {
    public class_500(class_2561 title) {
        super(title);
    }
}
