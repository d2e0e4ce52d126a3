package com.zaldelor.mods.mixin.client;

import com.zaldelor.mods.ZaldelorMods;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2678;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
@Environment(EnvType.CLIENT)
public abstract class PlayerJoinMixin {
    @Inject(method = "onGameJoin", at = @At("TAIL"))
    private void afterGameJoin(class_2678 packet, CallbackInfo ci) {
        // Restores every guard flag to true on each new join, so restrictions set for one session
        // do not carry into the next.
        ZaldelorMods.getInteractionGuard().reset();
    }
}
