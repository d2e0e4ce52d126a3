/*
 * After each tick of the mixed-in screen, makes sure the entry in ZaldelorMods.serverEntry sits at
 * index 0 of field_3040, matching entries by field_3761. If it is already first, nothing happens.
 * If it is found at a later index, it is moved to 0; if it is absent, it is added. Both change
 * paths push field_3040 back into field_3043 and reopen this screen through method_1507 so the new
 * order shows.
 */
package com.zaldelor.mods.mixin.client;

import com.zaldelor.mods.ZaldelorMods;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4267;
import net.minecraft.class_437;
import net.minecraft.class_500;
import net.minecraft.class_641;
import net.minecraft.class_642;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_500.class)
public abstract class MultiplayerScreenMixin extends class_437 {

    @Shadow private class_641 field_3040;
    @Shadow protected class_4267 field_3043;

    protected MultiplayerScreenMixin(class_2561 text) {
        super(text);
    }

    // Keeps the mod's server entry at the top of the server list.
    @Inject(
            at = @At("TAIL"),
            method = "tick"
    )
    public void onTickEnd(CallbackInfo info) {
        if (ZaldelorMods.serverEntry == null) {
            return;
        }
        class_642 server = null;
        // Guards method_2982(0), which would otherwise be called on an empty list; an empty list
        // leaves server null and falls through to the search.
        if (field_3040.method_2984() > 0) {
            server = field_3040.method_2982(0);
        }
        // This early return keeps steady-state ticks cheap and stops the screen being reopened on
        // every tick once the entry is already first.
        if (server != null && server.field_3761.equals(ZaldelorMods.serverEntry.field_3761)) {
            return;
        }

        assert this.field_22787 != null;

        for (int i = 0; i < field_3040.method_2984(); i++) {
            if (field_3040.method_2982(i).field_3761.equals(ZaldelorMods.serverEntry.field_3761)) {
                // An entry found at index 3, for example, is moved by method_2985(3, 0), and the
                // refresh below runs once before returning.
                this.field_3040.method_2985(i, 0);
                this.field_3043.method_20125(this.field_3040);
                this.field_22787.method_1507(this);
                return;
            }
        }

        // Reached only when no entry matched, so the entry is added once and is then found first
        // on the next tick.
        this.field_3040.method_2988(ZaldelorMods.serverEntry, false);
        this.field_3043.method_20122(null);
        this.field_3043.method_20125(this.field_3040);
        this.field_22787.method_1507(this);
    }
}
