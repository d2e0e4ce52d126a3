/*
 * Drives each job of the client mod through the example host, which starts the mod once for the
 * whole class, so every test shares the service, the guard and the registered receivers.
 * OrderAnnotation runs the two @Order tests first, tick watch and then kill, and the unannotated
 * tests after them; none of those later tests ticks, so the lasting compromised flag does not
 * touch them. Tests that depend on the guard's flags first set them with a protector packet or
 * clear them with a disconnect.
 */
package com.zaldelor.mods;

import static host.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zaldelor.mods.kill.BuiltinPackProvider;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

// The mod started once by the example host; the tick watch runs before the kill, which lasts.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ModJobsTest {
    static final String ALL_OFF = "{\"canBuild\":false,\"canSwitch\":false,\"canDestroy\":false}";
    final class_1657 player = new class_1657();
    /**
     * Read when the instance is built, after the static startHost has run, so it is the service
     * the mod created.
     */
    final AntiCheatService antiCheat = ZaldelorMods.getAntiCheat();

    @BeforeAll
    static void startHost() throws Exception {
        start();
    }

    @Test
    void startRegistersChannelsListenersAndServerEntry() throws Exception {
        assertEquals(ZaldelorMods.class.getName(), read("fabric.mod.json").path("entrypoints").path("client").get(0).asText());
        // Exactly the two channels the mod creates receive packets; dll_check is only sent on.
        assertEquals(Set.of(new class_2960("zaldelor", "protector"), new class_2960("zaldelor", "kill")), ClientPlayNetworking.RECEIVERS.keySet());
        assertEquals(1, UseBlockCallback.EVENT.listeners.size());
        assertEquals(1, AttackBlockCallback.EVENT.listeners.size());
        assertEquals(1, UseItemCallback.EVENT.listeners.size());
        assertEquals("localhost", ZaldelorMods.serverEntry.field_3761);
        // The four client mixins named in the mixin config, each built by the host.
        assertEquals(Set.of("MultiplayerScreenMixin", "PlayerJoinMixin", "ResourcePackManagerMixin", "TickingMixin"), MIXINS.keySet());
    }

    @Test
    void protectorPacketGuardsUseAndHitsUntilReset() {
        packet("protector", "default", ALL_OFF);
        player.stack = new class_1799(STICK);
        // Holding a stick, the blocked use of stone still adds one use on the interaction manager;
        // holding a fence item below, the count stays put.
        int uses = class_310.method_1551().field_1761.uses;
        assertEquals(class_1269.field_5814, useBlock(player, STONE));
        assertEquals(uses + 1, class_310.method_1551().field_1761.uses);
        player.stack = new class_1799(FENCE);
        assertEquals(class_1269.field_5814, useBlock(player, STONE));
        assertEquals(uses + 1, class_310.method_1551().field_1761.uses);
        // Signs and fence blocks pass even with every flag off.
        assertEquals(class_1269.field_5811, useBlock(player, SIGN));
        assertEquals(class_1269.field_5811, useBlock(player, new class_2248("block.minecraft.oak_fence")));

        assertEquals(class_1269.field_5814, hitBlock(player, STONE));
        assertEquals(class_1269.field_5811, hitBlock(player, WOOL));
        assertEquals(class_1269.field_5811, hitBlock(player, class_2246.field_10540));

        assertEquals(class_1269.field_5812, useItem(player, FENCE).result);
        class_1271 bucket = useItem(player, class_1802.field_8705);
        assertEquals(class_1269.field_5814, bucket.result);
        // The blocked use of field_8705 also hands back the empty stack.
        assertSame(class_1799.field_8037, bucket.value);
        assertEquals(class_1269.field_5811, useItem(player, STICK).result);

        // reset clears the flags, so every action passes again.
        ZaldelorMods.getInteractionGuard().reset();
        assertEquals(class_1269.field_5811, useBlock(player, STONE));
        assertEquals(class_1269.field_5811, hitBlock(player, STONE));
        assertEquals(class_1269.field_5811, useItem(player, class_1802.field_8705).result);
    }

    @Test
    void packetForAMissingEndpointOrWithABadBodyChangesNothing() throws Exception {
        // Disconnects first so connected is false; a packet for a missing endpoint returns before
        // setConnected and leaves it false.
        call(MIXINS.get("TickingMixin"), "onDisconnect");
        packet("protector", "missing", ALL_OFF);
        assertFalse(antiCheat.isActive());
        // A bad body fails in Jackson and comes out as a RuntimeException, and the guard keeps the
        // flags the disconnect cleared, so stone use passes.
        assertThrows(RuntimeException.class, () -> packet("protector", "default", "{canBuild"));
        assertEquals(class_1269.field_5811, useBlock(player, STONE));
    }

    @Test
    @Order(1)
    void tickWatchThrowsWhenTooFastWhileActiveOnly() throws Exception {
        Object game = MIXINS.get("TickingMixin");
        call(game, "onDisconnect");
        // While the service is inactive, 40 quick ticks do not throw.
        for (int i = 0; i < 40; i++) {
            call(game, "checkTickSpeed");
        }
        packet("protector", "default", "{}");
        for (int i = 0; i < 30; i++) {
            call(game, "checkTickSpeed");
        }
        // The 31st tick within a second makes the count 31, above 20 + 10, so it throws; for this
        // to land on the 31st, the 40 inactive ticks must not have been counted.
        Exception e = assertThrows(RuntimeException.class, () -> call(game, "checkTickSpeed"));
        assertEquals("Minecraft ticks too fast. Is the process sped up?", e.getMessage());
    }

    @Test
    @Order(2)
    void killPacketCompromisesAndTheNextTickThrows() throws Exception {
        // Waits a second so the earlier tick times age out, and the next throw comes from the
        // kill, shown by its null message, not from speed.
        Thread.sleep(1000);
        packet("kill", "force", "");
        assertTrue(antiCheat.isCompromised());
        Exception e = assertThrows(RuntimeException.class, () -> call(MIXINS.get("TickingMixin"), "checkTickSpeed"));
        assertNull(e.getMessage());
    }

    @Test
    void reportSendsTheLastScanOnDllCheck() {
        ClientPlayNetworking.SENT.clear();
        // Assumes the scanner finds no libraries on this machine, so the body begins with an empty
        // list; the buffer holds the endpoint first, then the JSON.
        antiCheat.scan(true);
        antiCheat.report("warning");
        Map.Entry<class_2960, class_2540> sent = ClientPlayNetworking.SENT.get(0);
        assertEquals(new class_2960("zaldelor", "dll_check"), sent.getKey());
        assertEquals("warning", sent.getValue().method_19772());
        assertTrue(sent.getValue().method_19772().startsWith("{\"libraries\":[],\"timeToCollect\":"));
    }

    @Test
    void disconnectClearsConnectionAndGuardAndJoinClearsGuard() throws Exception {
        packet("protector", "default", ALL_OFF);
        assertTrue(antiCheat.isActive());
        call(MIXINS.get("TickingMixin"), "onDisconnect");
        // Disconnect clears connected and the guard's flags, so stone hits pass.
        assertFalse(antiCheat.isActive());
        assertEquals(class_1269.field_5811, hitBlock(player, STONE));

        packet("protector", "default", ALL_OFF);
        // Joining clears the flags again but leaves connected, which the packet set.
        call(MIXINS.get("PlayerJoinMixin"), "afterGameJoin", new class_2678());
        assertEquals(class_1269.field_5811, hitBlock(player, STONE));
        assertTrue(antiCheat.isActive());
    }

    @Test
    void serverListKeepsTheModServerFirst() throws Exception {
        Object screen = MIXINS.get("MultiplayerScreenMixin");
        class_641 servers = new class_641();
        servers.method_2988(new class_642("Other", "other.example"), false);
        class_4267 widget = new class_4267();
        widget.selected = "other";
        field(screen, "field_3040").set(screen, servers);
        field(screen, "field_3043").set(screen, widget);
        field(screen, "field_22787").set(screen, class_310.method_1551());

        // The first tick adds the mod's server at the end, clears the selection and points the
        // widget at the list; the second tick moves the server to the front.
        call(screen, "onTickEnd");
        assertEquals(2, servers.method_2984());
        assertSame(ZaldelorMods.serverEntry, servers.method_2982(1));
        assertNull(widget.selected);
        assertSame(servers, widget.servers);

        call(screen, "onTickEnd");
        assertSame(ZaldelorMods.serverEntry, servers.method_2982(0));
        assertEquals("other.example", servers.method_2982(1).field_3761);

        // With the client's field_1755 null, the tick changes neither the list nor that field.
        class_310.method_1551().field_1755 = null;
        call(screen, "onTickEnd");
        assertEquals(2, servers.method_2984());
        assertNull(class_310.method_1551().field_1755);
    }

    @Test
    void packManagerGetsTheDefaultPackOnTop() throws Exception {
        List<class_3288> profiles = packProfiles();
        // The mixin adds a BuiltinPackProvider to the manager's providers; the host's vanilla
        // provider adds nothing, so only one profile comes back.
        assertTrue(((Set) field(MIXINS.get("ResourcePackManagerMixin"), "field_14227").get(MIXINS.get("ResourcePackManagerMixin")))
                .stream().anyMatch(provider -> provider instanceof BuiltinPackProvider));
        assertEquals(1, profiles.size());
        class_3288 profile = profiles.get(0);
        assertEquals("zaldelor", profile.name);
        assertTrue(profile.alwaysEnabled && profile.top);
        assertSame(class_310.method_1551().method_45573(), profile.factory.method_52424("zaldelor"));
        assertSame(class_310.method_1551().method_45573(), profile.factory.method_52425("zaldelor", new class_3288.class_7679()));
    }
}
