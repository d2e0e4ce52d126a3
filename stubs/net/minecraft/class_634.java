// Stand-in for Minecraft's class_634: the client's play connection (PlayerJoinMixin's target).
package net.minecraft;

public class class_634 {
}
