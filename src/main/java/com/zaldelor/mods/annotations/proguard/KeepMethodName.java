/*
 * Client-only marker annotation with no members; ResourcePackSupplier places it on both of its
 * lookup methods.
 */
package com.zaldelor.mods.annotations.proguard;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public @interface KeepMethodName {
}
