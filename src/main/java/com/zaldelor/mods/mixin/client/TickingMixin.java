/*
 * At the end of each client tick, launches a background anti-cheat scan at most every five
 * seconds, then, while the service is active, aborts the tick with an exception if ticks run too
 * fast or the service reports compromise. Disconnecting marks the service disconnected and clears
 * the interaction guard.
 */
package com.zaldelor.mods.mixin.client;

import com.zaldelor.mods.AntiCheatService;
import com.zaldelor.mods.ModUtils;
import com.zaldelor.mods.ZaldelorMods;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public abstract class TickingMixin {

    @Unique
    private volatile boolean suspicionPending = true;
    @Unique
    private long lastCheckTime = 0;

    @Inject(
            at = @At("TAIL"),
            method = "tick()V"
    )
    private void checkTickSpeed(CallbackInfo info) {
        AntiCheatService antiCheat = ZaldelorMods.getAntiCheat();
        // Runs the background scan at most once every 5 seconds.
        if (System.currentTimeMillis() - lastCheckTime > 5000) {
            ModUtils.runAsync(() -> {
                if (ZaldelorMods.getAntiCheat().scan(suspicionPending).hasSuspicious() && ZaldelorMods.getAntiCheat().isActive()) {
                    ZaldelorMods.getAntiCheat().report("warning");
                }
                suspicionPending = false;
                // Math.max keeps the timestamp from moving backward if the tick thread has already
                // stored a later time.
                lastCheckTime = Math.max(System.currentTimeMillis(), lastCheckTime);
            });
            // Set immediately on the tick thread so the following ticks do not each start another
            // scan while this one is still running.
            lastCheckTime = Math.max(System.currentTimeMillis(), lastCheckTime);
        }
        // The scan above still runs while inactive; only its report and these checks depend on
        // isActive.
        if (!antiCheat.isActive()) {
            return;
        }

        if (antiCheat.isTickingTooFast()) {
            throw new RuntimeException("Minecraft ticks too fast. Is the process sped up?");
        }
        if (antiCheat.isCompromised()) {
            throw new RuntimeException();
        }
    }

    @Inject(
            at = @At("TAIL"),
            method = "disconnect()V"
    )
    public void onDisconnect(CallbackInfo info) {
        // Resets the guard here as well as on join, so restrictions never outlive the connection.
        ZaldelorMods.getAntiCheat().setConnected(false);
        ZaldelorMods.getInteractionGuard().reset();
    }
}
