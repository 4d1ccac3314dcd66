// Stand-in for Fabric API's EntityModelLayerRegistry (net.fabricmc.fabric.api.client.rendering.v1): keeps the model data provider of each layer for class_5599.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
	private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new LinkedHashMap<>();

	private EntityModelLayerRegistry() {
	}

	public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
		Objects.requireNonNull(layer, "layer");
		Objects.requireNonNull(provider, "provider");
		if (PROVIDERS.putIfAbsent(layer, provider) != null) {
			throw new IllegalArgumentException("Cannot register new model layer " + layer + " twice");
		}
	}

	/** The provider registered for the layer, or null. */
	public static TexturedModelDataProvider get(class_5601 layer) {
		return PROVIDERS.get(layer);
	}

	/** Everything registered, in order (read-only view). */
	public static Map<class_5601, TexturedModelDataProvider> registrations() {
		return Collections.unmodifiableMap(PROVIDERS);
	}

	@FunctionalInterface
	public interface TexturedModelDataProvider {
		class_5607 createModelData();
	}
}
