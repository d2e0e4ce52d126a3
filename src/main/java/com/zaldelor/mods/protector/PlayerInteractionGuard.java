/*
 * Holds three permission flags, all true by default, and registers Fabric callbacks that read them
 * on every interaction. canSwitch governs using blocks, canDestroy governs attacking blocks and
 * canBuild governs using items. While a flag is true its callback returns field_5811 or
 * method_22430 unchanged; while false, most targets get field_5814 or an altered result, with
 * name-based exceptions. The flags are set by ProtectorChannel and restored by reset on join and
 * disconnect; registerEventListeners must be called once before any flag has effect.
 */
package com.zaldelor.mods.protector;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class PlayerInteractionGuard {

    private boolean canDestroy = true;
    private boolean canBuild = true;
    private boolean canSwitch = true;
    public void registerEventListeners() {
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (!canSwitch) {
                // The exceptions below compare against the block's translation key from
                // method_9539, so any block whose key ends in sign or fence stays usable.
                String key = world.method_8320(hitResult.method_17777()).method_26204().method_9539();
                if (!key.endsWith("sign") && !key.endsWith("fence")) {
                    // Block interaction is denied; a held non-block item is used instead.
                    if (!(player.method_5998(hand).method_7909() instanceof class_1747)) {
                        // Calls method_2919 on field_1761 directly; the null check skips this when
                        // field_1761 is not set.
                        if (class_310.method_1551().field_1761 != null) {
                            class_1269 interactionResult = class_310.method_1551().field_1761.method_2919(player, hand);
                            // method_23666 decides whether the hand is swung, and method_3215 on
                            // field_4012 runs whenever method_23665 is true.
                            if (interactionResult.method_23665()) {
                                if (interactionResult.method_23666()) {
                                    player.method_6104(hand);
                                }
                                class_310.method_1551().field_1773.field_4012.method_3215(hand);
                            }
                        }
                    }

                    // Returned even after the item use above, so the block itself is never
                    // interacted with while canSwitch is false.
                    return class_1269.field_5814;
                } else {
                    return class_1269.field_5811;
                }
            } else {
                return class_1269.field_5811;
            }
        });

        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            if (!canDestroy) {
                class_2248 block = world.method_8320(pos).method_26204();
                String key = block.method_9539();
                // Signs, fences, wool and the single block class_2246.field_10540 may still be
                // attacked; every other block gets field_5814.
                if (key.endsWith("sign") || key.endsWith("fence") || block.equals(class_2246.field_10540) || key.endsWith("wool")) {
                    return class_1269.field_5811;
                }

                return class_1269.field_5814;
            } else {
                return class_1269.field_5811;
            }
        });

        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 itemStack = player.method_5998(hand);
            if (!canBuild) {
                // This check uses the item's method_7876 key with contains, unlike the block
                // checks, which use endsWith.
                if (itemStack.method_7909().method_7876().contains("fence")) {
                    return class_1271.method_22427(itemStack);
                }

                // A field_8705 item is answered with the empty stack class_1799.field_8037 rather
                // than the held stack.
                if (itemStack.method_7909().equals(class_1802.field_8705)) {
                    return class_1271.method_22431(class_1799.field_8037);
                }
            }

            // Reached when canBuild is true or the item matched neither rule above, passing the
            // held stack through unchanged.
            return class_1271.method_22430(itemStack);
        });
    }

    public void setCanDestroy(boolean canDestroy) {
        this.canDestroy = canDestroy;
    }

    public void setCanBuild(boolean canBuild) {
        this.canBuild = canBuild;
    }

    public void setCanSwitch(boolean canSwitch) {
        this.canSwitch = canSwitch;
    }

    /**
     * Sets all three flags back to their defaults, lifting every restriction at once.
     */
    public void reset() {
        this.canDestroy = true;
        this.canSwitch = true;
        this.canBuild = true;
    }

}
