package com.zaldelor.core.packetframework;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zaldelor.core.packetframework.annotations.Channel;
import com.zaldelor.core.packetframework.annotations.Endpoint;
import com.zaldelor.mods.ModUtils;
import com.zaldelor.mods.ZaldelorMods;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

/**
 * Creating a channel registers it as zaldelor:<its @Channel value>. A packet holds the endpoint's
 * name, then the JSON body, which is read into the one parameter of that @Endpoint method.
 */
@Environment(EnvType.CLIENT)
public abstract class FabricPacketResource {
    final private static ObjectMapper objectMapper = new ObjectMapper();
    final private static String NAMESPACE = "zaldelor";

    private final Map<String, Method> endpoints = new HashMap<>();

    protected FabricPacketResource() {
        for (Method method : getClass().getDeclaredMethods()) {
            Endpoint endpoint = method.getAnnotation(Endpoint.class);
            if (endpoint != null) {
                method.setAccessible(true);
                endpoints.put(endpoint.value(), method);
            }
        }
        String channel = getClass().getAnnotation(Channel.class).value();
        ClientPlayNetworking.registerGlobalReceiver(new class_2960(NAMESPACE, channel),
                (client, handler, buf) -> receive(buf.method_19772(), buf.method_19772()));
    }

    /**
     * A packet for an endpoint this channel lacks is dropped. Any other packet shows that the
     * server runs the anti-cheat.
     */
    private void receive(String endpoint, String body) {
        Method method = endpoints.get(endpoint);
        if (method == null) {
            return;
        }
        ZaldelorMods.getAntiCheat().setConnected(true);
        try {
            if (method.getParameterCount() == 0) {
                method.invoke(this);
            } else {
                method.invoke(this, objectMapper.readValue(body, method.getParameterTypes()[0]));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void send(String channel, String endpoint, Object payload) {
        class_2540 buf = new class_2540();
        buf.method_10814(endpoint);
        buf.method_10814(ModUtils.toJson(payload));
        ClientPlayNetworking.send(new class_2960(NAMESPACE, channel), buf);
    }
}
