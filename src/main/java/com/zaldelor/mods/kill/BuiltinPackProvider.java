package com.zaldelor.mods.kill;

import com.zaldelor.mods.resourcepack.ResourcePackSupplier;

import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_3285;
import net.minecraft.class_3288;

/**
 * Adds the game's own default pack as "zaldelor", always enabled and on top, so that no other pack
 * can swap the game's textures.
 */
@Environment(EnvType.CLIENT)
public class BuiltinPackProvider implements class_3285 {
    @Override
    public void method_14453(Consumer<class_3288> profileAdder) {
        ResourcePackSupplier supplier = new ResourcePackSupplier(class_310.method_1551().method_45573());
        profileAdder.accept(new class_3288("zaldelor", supplier, true, true));
    }
}
