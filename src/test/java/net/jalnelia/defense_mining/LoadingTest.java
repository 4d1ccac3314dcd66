/*
 * Checks what the mod registers once loaded: the entrypoint order, which mixins apply, how many of
 * the mod's ids sit in four registries from class_7923, and the biome feature, payload, receiver,
 * renderers, model layers and tick listener it adds through Fabric API. The checks read static
 * lists and maps directly, so they see everything registered so far in the JVM.
 */
package net.jalnelia.defense_mining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.jalnelia.defense_mining.network.CycleTurretModePayload;
import net.minecraft.class_2378;
import net.minecraft.class_3929;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import standin.loader.Agent;

class LoadingTest {
    /**
     * Counts only ids whose method_12836 equals MOD_ID, so vanilla entries in the same registry
     * are ignored.
     */
    private static long modEntries(class_2378<?> registry) {
        return registry.method_10235().stream().filter(id -> id.method_12836().equals(DefenseAndMining.MOD_ID)).count();
    }

    @Test
    void loaderJoinsTheModWithItsMixins() {
        // List equality also checks order: DefenseAndMining must come before
        // DefenseAndMiningClient.
        assertEquals(List.of(DefenseAndMining.class.getName(), DefenseAndMiningClient.class.getName()), Agent.entrypoints());
        // appliedMixins is read only after loadMixinTargets; the Set comparison ignores order and
        // duplicates but needs exactly these four names.
        Agent.loadMixinTargets();
        assertEquals(Set.of("net.jalnelia.defense_mining.mixin.CraftingMenuMixin", "net.jalnelia.defense_mining.mixin.ExampleMixin",
                "net.jalnelia.defense_mining.mixin.RecipeBookPageMixin", "net.jalnelia.defense_mining.client.mixin.ExampleClientMixin"),
                Set.copyOf(Agent.appliedMixins()));

        assertEquals(14, modEntries(class_7923.field_41178)); // 10 items and 4 block items
        // TitaniumTest looks up TITANIUM_ORE in field_41175, and 4 here matches the 4 block items
        // counted above.
        assertEquals(4, modEntries(class_7923.field_41175));
        assertEquals(2, modEntries(class_7923.field_41181));
        assertEquals(2, modEntries(class_7923.field_41187));
        // Only index 0 of the shared ADDED_FEATURES list is checked, so the ore must be the first
        // feature added.
        assertEquals(DefenseAndMining.TITANIUM_ORE_PLACED_KEY, BiomeModifications.ADDED_FEATURES.get(0).feature());
        assertTrue(PayloadTypeRegistry.playC2S().codecs.containsKey(CycleTurretModePayload.TYPE));
        assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(CycleTurretModePayload.TYPE));
        // Two entries in each of these registries; the model-layer and item-renderer registries
        // throw on a repeated key, so their two entries are two distinct keys.
        assertEquals(2, class_3929.registrations().size());
        assertEquals(2, EntityModelLayerRegistry.registrations().size());
        assertEquals(2, class_5616.registrations().size());
        assertEquals(2, BuiltinItemRendererRegistry.INSTANCE.registrations().size());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners().size());
    }
}
