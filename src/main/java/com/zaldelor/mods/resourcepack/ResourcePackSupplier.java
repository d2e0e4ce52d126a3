/*
 * Supplies one fixed resource pack to class_3288 through class_7680: both lookup methods ignore
 * their arguments and return the pack passed to the constructor.
 */
package com.zaldelor.mods.resourcepack;

import com.zaldelor.mods.annotations.proguard.KeepMethodName;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3262;
import net.minecraft.class_3288;

@Environment(EnvType.CLIENT)
public class ResourcePackSupplier
        implements class_3288.class_7680 {
    private final class_3262 pack;

    public ResourcePackSupplier(class_3262 resourcePack) {
        pack = resourcePack;
    }

    @KeepMethodName
    public class_3262 method_52424(String string) {
        return pack;
    }

    @KeepMethodName
    public class_3262 method_52425(String string, class_3288.class_7679 metadata) {
        return pack;
    }
}
