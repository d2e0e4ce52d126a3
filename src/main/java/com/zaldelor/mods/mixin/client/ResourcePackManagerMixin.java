/*
 * When class_3283 is constructed, adds a BuiltinPackProvider to its field_14227 set so that every
 * instance includes the mod's pack among its providers.
 */
package com.zaldelor.mods.mixin.client;

import com.zaldelor.mods.kill.BuiltinPackProvider;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3283;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3283.class)
@Environment(EnvType.CLIENT)
public abstract class ResourcePackManagerMixin {

    @Shadow
    private Set field_14227;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void addZaldelorPack(CallbackInfo ci) {
        // Copies into a new HashSet before adding, so the add works whatever Set type the
        // constructor assigned and the original set object is left unchanged.
        this.field_14227 = new HashSet<>(this.field_14227);
        this.field_14227.add(new BuiltinPackProvider());
    }
}
