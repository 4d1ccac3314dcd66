// Stand-in for the game's launch: under the agent, starts the world and the client and prints what the mod registered.
package standin.loader;

import java.util.Collection;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Main {
    public static void main(String[] args) {
        new MinecraftServer().method_3735();
        class_310.method_1551().method_1514();
        // Fabric Loader applies a mixin only when the game loads its target, but here every target
        // is loaded up front, without being initialised, so the mixin list printed below is
        // complete.
        Agent.loadMixinTargets();
        report("Entrypoints called", Agent.entrypoints());
        report("Items", added(class_7923.field_41178));
        report("Blocks", added(class_7923.field_41175));
        report("Block entity types", added(class_7923.field_41181));
        report("Menu types", added(class_7923.field_41187));
        report("Features added", BiomeModifications.ADDED_FEATURES.stream().map(f -> f.feature().method_29177() + " at " + f.step()).toList());
        report("Client-to-server payloads", PayloadTypeRegistry.playC2S().codecs.keySet().stream().map(id -> id.comp_2242()).toList());
        report("Payload receivers", ServerPlayNetworking.RECEIVERS.keySet().stream().map(id -> id.comp_2242()).toList());
        report("Screens", class_3929.registrations().keySet());
        report("Model layers", EntityModelLayerRegistry.registrations().keySet());
        report("Block entity renderers", class_5616.registrations().keySet());
        report("Item renderers", BuiltinItemRendererRegistry.INSTANCE.registrations().keySet());
        report("Client tick listeners", ClientTickEvents.END_CLIENT_TICK.listeners());
        report("Mixins applied", Agent.appliedMixins());
    }

    /** The ids registered by mods, not the stand-in's vanilla entries. */
    private static List<class_2960> added(class_2378<?> registry) {
        return registry.method_10235().stream().filter(id -> !id.method_12836().equals("minecraft")).toList();
    }

    public static void report(String heading, Collection<?> items) {
        System.out.println(heading + " (" + items.size() + "):");
        items.forEach(item -> System.out.println("  " + item));
    }
}
