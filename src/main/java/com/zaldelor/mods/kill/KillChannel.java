/*
 * Exposes a packet channel named kill whose force endpoint, when called, makes the anti-cheat
 * service run kill with a fixed reason string, without reading any payload.
 */
package com.zaldelor.mods.kill;

import com.zaldelor.core.packetframework.FabricPacketResource;
import com.zaldelor.core.packetframework.annotations.Channel;
import com.zaldelor.core.packetframework.annotations.Endpoint;
import com.zaldelor.mods.ZaldelorMods;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Channel("kill")
@Environment(EnvType.CLIENT)
public class KillChannel extends FabricPacketResource {
    @Endpoint("force")
    public void forceKill() {
        ZaldelorMods.getAntiCheat().kill("MEBET");
    }
}
