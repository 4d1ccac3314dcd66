// Stand-in for Fabric API's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_2960;

public final class BiomeSelectors {
    private BiomeSelectors() {}

    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        // Compares a dimension id only; Fabric's selector checks whether the biome generates in
        // the Overworld.
        return context -> context.dimension().equals(class_2960.method_60655("minecraft", "overworld"));
    }
}
