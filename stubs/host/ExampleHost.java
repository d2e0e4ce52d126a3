// The example host, not part of the mod: plays Fabric Loader, Mixin, the server and the game once
// for each of the mod's jobs, and prints what comes back.
package host;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zaldelor.mods.ZaldelorMods;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ExampleHost {
    public static final class_2248 STONE = new class_2248("block.minecraft.stone");
    public static final class_2248 SIGN = new class_2248("block.minecraft.oak_sign");
    public static final class_2248 WOOL = new class_2248("block.minecraft.white_wool");
    public static final class_1792 STICK = new class_1792("item.minecraft.stick");
    public static final class_1792 FENCE = new class_1747("block.minecraft.oak_fence");
    // The mixins, by the names in the mixin config.
    public static final Map<String, Object> MIXINS = new HashMap<>();
    private static final ObjectMapper JSON = new ObjectMapper();
    private static boolean started;

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("channels: " + ClientPlayNetworking.RECEIVERS.keySet() + ", mixins: " + MIXINS.keySet());
        class_1657 player = new class_1657();
        class_636 interaction = class_310.method_1551().field_1761;

        System.out.println("\n1. protector/default {canBuild, canSwitch, canDestroy: false}");
        packet("protector", "default", "{\"canBuild\":false,\"canSwitch\":false,\"canDestroy\":false}");
        player.stack = new class_1799(STICK);
        System.out.println("use stone holding a stick: " + useBlock(player, STONE) + ", item uses: " + interaction.uses);
        System.out.println("use a sign: " + useBlock(player, SIGN));
        System.out.println("hit stone: " + hitBlock(player, STONE) + ", hit wool: " + hitBlock(player, WOOL));
        System.out.println("use a fence item: " + useItem(player, FENCE).result + ", field_8705: "
                + useItem(player, class_1802.field_8705).result + ", a stick: " + useItem(player, STICK).result);

        System.out.println("\n2. a tick while connected");
        Object game = MIXINS.get("TickingMixin");
        tick(game);

        System.out.println("\n3. kill/force, then the next tick");
        packet("kill", "force", "");
        tick(game);

        System.out.println("\n4. disconnect, then join");
        call(game, "onDisconnect");
        System.out.println("active: " + ZaldelorMods.getAntiCheat().isActive() + ", use stone: " + useBlock(player, STONE));
        packet("protector", "default", "{\"canSwitch\":false}");
        System.out.println("protector/default {canSwitch: false}, use stone: " + useBlock(player, STONE));
        call(MIXINS.get("PlayerJoinMixin"), "afterGameJoin", new class_2678());
        System.out.println("joined, use stone: " + useBlock(player, STONE));

        System.out.println("\n5. the multiplayer screen's ticks");
        Object screen = MIXINS.get("MultiplayerScreenMixin");
        class_641 servers = new class_641();
        servers.method_2988(new class_642("Other", "other.example"), false);
        field(screen, "field_3040").set(screen, servers);
        field(screen, "field_3043").set(screen, new class_4267());
        field(screen, "field_22787").set(screen, class_310.method_1551());
        for (String tick : new String[] {"without the mod's server", "next tick", "already first"}) {
            call(screen, "onTickEnd");
            List<String> addresses = new ArrayList<>();
            for (int i = 0; i < servers.method_2984(); i++) {
                addresses.add(servers.method_2982(i).field_3761);
            }
            System.out.println(tick + ": " + addresses);
        }

        System.out.println("\n6. the pack manager's construction");
        for (class_3288 profile : packProfiles()) {
            System.out.println("profile " + profile.name + ", always enabled: " + profile.alwaysEnabled + ", on top: "
                    + profile.top + ", opens the default pack: "
                    + (profile.factory.method_52424(profile.name) == class_310.method_1551().method_45573()));
        }

        System.out.println("\npackets sent: " + ClientPlayNetworking.SENT.size());
        for (Map.Entry<class_2960, class_2540> sent : ClientPlayNetworking.SENT) {
            System.out.println(sent.getKey() + " " + sent.getValue().method_19772() + " " + sent.getValue().method_19772());
        }
        System.exit(0);
    }

    /**
     * Does what Fabric Loader does, once: creates and calls the entrypoints that fabric.mod.json
     * names, and has Mixin weave the mixins that its configs name.
     */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        JsonNode mod = read("fabric.mod.json");
        for (JsonNode name : mod.path("entrypoints").path("main")) {
            ((ModInitializer) create(Class.forName(name.asText()))).onInitialize();
        }
        for (JsonNode name : mod.path("entrypoints").path("client")) {
            ((ClientModInitializer) create(Class.forName(name.asText()))).onInitializeClient();
        }
        for (JsonNode config : mod.path("mixins")) {
            JsonNode mixins = read(config.asText());
            for (JsonNode name : mixins.path("client")) {
                // Only each config's client list is read, and each mixin is built as an object of
                // its own with no target, whereas real Mixin merges the mixins from the mixins,
                // client and server lists into their target classes.
                MIXINS.put(name.asText(), create(weave(Class.forName(mixins.path("package").asText() + "." + name.asText()))));
            }
        }
    }

    public static JsonNode read(String resource) throws Exception {
        return JSON.readTree(ExampleHost.class.getClassLoader().getResource(resource));
    }

    private static Object create(Class type) throws Exception {
        // Takes the first declared constructor and passes null for each of its parameters, whereas
        // Fabric Loader builds class entrypoints through a no-argument constructor.
        Constructor constructor = type.getDeclaredConstructors()[0];
        return constructor.newInstance(new Object[constructor.getParameterCount()]);
    }

    // An abstract mixin gets a concrete subclass, as it would be merged into its target.
    private static Class weave(Class mixin) throws Exception {
        String name = Type.getInternalName(mixin);
        String descriptor = Type.getConstructorDescriptor(mixin.getDeclaredConstructors()[0]);
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        writer.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, name + "$Woven", null, name, null);
        MethodVisitor init = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", descriptor, null, null);
        for (int i = 0; i <= Type.getArgumentTypes(descriptor).length; i++) {
            init.visitVarInsn(Opcodes.ALOAD, i);
        }
        init.visitMethodInsn(Opcodes.INVOKESPECIAL, name, "<init>", descriptor, false);
        init.visitInsn(Opcodes.RETURN);
        init.visitMaxs(0, 0);
        return MethodHandles.privateLookupIn(mixin, MethodHandles.lookup()).defineClass(writer.toByteArray());
    }

    // Calls a mixin's hook as the woven game would, its CallbackInfo last; what the hook throws
    // comes out as it is.
    public static Object call(Object target, String name, Object... args) throws Exception {
        Object[] hookArgs = Arrays.copyOf(args, args.length + 1);
        // This CallbackInfo is not cancellable, so a hook that calls cancel throws here, unlike
        // real Mixin, where @Inject(cancellable = true) allows it.
        hookArgs[args.length] = new CallbackInfo(name, false);
        // Matches the hook by name alone on the mixin class and takes the first method found,
        // whereas real Mixin calls the hook at its injection point in the target.
        for (Method method : target.getClass().getSuperclass().getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                try {
                    return method.invoke(target, hookArgs);
                } catch (InvocationTargetException e) {
                    throw (Exception) e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    public static Field field(Object target, String name) throws Exception {
        for (Class type = target.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                if (type.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    public static void tick(Object game) {
        try {
            call(game, "checkTickSpeed");
            System.out.println("tick: no throw");
        } catch (Exception e) {
            System.out.println("tick threw: " + e);
        }
    }

    // A server packet on zaldelor:<channel>: the endpoint, then the JSON body.
    public static void packet(String channel, String endpoint, String body) {
        class_2540 buf = new class_2540().method_10814(endpoint).method_10814(body);
        // Calls the receiver at once, on the calling thread and with a new handler, whereas Fabric
        // API calls global receivers on the network thread.
        ClientPlayNetworking.RECEIVERS.get(new class_2960("zaldelor", channel)).receive(class_310.method_1551(), new class_634(), buf);
    }

    public static class_1269 useBlock(class_1657 player, class_2248 block) {
        class_2338 pos = new class_2338();
        // Only the first listener is asked, whereas Fabric's event calls each listener in turn
        // until one returns something other than PASS.
        return UseBlockCallback.EVENT.listeners.get(0).interact(player, worldWith(pos, block), class_1268.field_5808, new class_3965(pos));
    }

    public static class_1269 hitBlock(class_1657 player, class_2248 block) {
        class_2338 pos = new class_2338();
        return AttackBlockCallback.EVENT.listeners.get(0).interact(player, worldWith(pos, block), class_1268.field_5808, pos, class_2350.field_11036);
    }

    private static class_1937 worldWith(class_2338 pos, class_2248 block) {
        class_1937 world = new class_1937();
        world.blocks.put(pos, new class_2680(block));
        return world;
    }

    public static class_1271 useItem(class_1657 player, class_1792 item) {
        player.stack = new class_1799(item);
        return UseItemCallback.EVENT.listeners.get(0).interact(player, new class_1937(), class_1268.field_5808);
    }

    // The pack manager's construction: its providers, with what the mixin adds, and their profiles.
    public static List<class_3288> packProfiles() throws Exception {
        Object manager = MIXINS.get("ResourcePackManagerMixin");
        class_3285 vanilla = profileAdder -> { };
        field(manager, "field_14227").set(manager, Set.of(vanilla));
        call(manager, "addZaldelorPack");
        List<class_3288> profiles = new ArrayList<>();
        for (Object provider : (Set) field(manager, "field_14227").get(manager)) {
            ((class_3285) provider).method_14453(profiles::add);
        }
        return profiles;
    }
}
