/*
 * Receives protector packets on the default endpoint and copies the three permission flags from
 * the ProtectorPojo into the shared PlayerInteractionGuard. The setters run one after another, so
 * if an earlier getter or setter throws, the later flags keep their old values. The exception is
 * only printed.
 */
package com.zaldelor.mods.protector;

import com.zaldelor.anticheatDomain.ProtectorPojo;
import com.zaldelor.core.packetframework.FabricPacketResource;
import com.zaldelor.core.packetframework.annotations.Channel;
import com.zaldelor.core.packetframework.annotations.Endpoint;
import com.zaldelor.mods.ZaldelorMods;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Channel("protector")
@Environment(EnvType.CLIENT)
public class ProtectorChannel extends FabricPacketResource {
    @Endpoint("default")
    private void handleProtectorUpdate(ProtectorPojo pojo) {
        try {
            PlayerInteractionGuard guard = ZaldelorMods.getInteractionGuard();
            // canBuild, canSwitch and canDestroy are applied in this order; none depends on
            // another.
            guard.setCanBuild(pojo.isCanBuild());
            guard.setCanSwitch(pojo.isCanSwitch());
            guard.setCanDestroy(pojo.isCanDestroy());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
