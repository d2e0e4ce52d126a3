// Stand-in for Minecraft's class_3283: the resource pack manager (ResourcePackManagerMixin's target).
package net.minecraft;

public class class_3283 {
}
