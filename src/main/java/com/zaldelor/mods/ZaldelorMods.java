/*
 * Client entrypoint: builds the anti-cheat service and the interaction guard, registers the
 * guard's block and item listeners, and creates the kill and protector channels, whose
 * constructors register their receivers. The static getters hand these two objects to the channels
 * and mixins, and they return null until onInitializeClient has run.
 */
package com.zaldelor.mods;

import com.zaldelor.mods.kill.KillChannel;
import com.zaldelor.mods.protector.PlayerInteractionGuard;
import com.zaldelor.mods.protector.ProtectorChannel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_642;

@Environment(EnvType.CLIENT)
public class ZaldelorMods implements ClientModInitializer {
    /**
     * The server kept first in the server list, at the address of the system property
     * zaldelor.server.
     */
    public static class_642 serverEntry;

    private static AntiCheatService antiCheat;
    private static PlayerInteractionGuard interactionGuard;

    /**
     * Creating a channel registers it.
     */
    @Override
    public void onInitializeClient() {
        // Must come before the channels are created, because any packet they accept calls
        // getAntiCheat().setConnected.
        antiCheat = new AntiCheatService();
        interactionGuard = new PlayerInteractionGuard();
        interactionGuard.registerEventListeners();
        new KillChannel();
        new ProtectorChannel();
        // Falls back to localhost when the zaldelor.server property is not set, as ModJobsTest
        // checks.
        serverEntry = new class_642("Zaldelor", System.getProperty("zaldelor.server", "localhost"));
    }

    public static AntiCheatService getAntiCheat() {
        return antiCheat;
    }

    public static PlayerInteractionGuard getInteractionGuard() {
        return interactionGuard;
    }
}
