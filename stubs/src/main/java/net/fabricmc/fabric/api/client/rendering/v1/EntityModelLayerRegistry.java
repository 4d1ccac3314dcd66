// Stand-in for Fabric API's EntityModelLayerRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
	private static final Map<class_5601, TexturedModelDataProvider> PROVIDERS = new LinkedHashMap<>();

	public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
		if (PROVIDERS.putIfAbsent(layer, provider) != null) {
			throw new IllegalArgumentException("Cannot register new model layer " + layer + " twice");
		}
	}

	/**
	 * get and registrations exist only in this stub; Fabric's class offers just
	 * registerModelLayer.
	 */
	public static TexturedModelDataProvider get(class_5601 layer) {
		return PROVIDERS.get(layer);
	}

	public static Map<class_5601, TexturedModelDataProvider> registrations() {
		return Collections.unmodifiableMap(PROVIDERS);
	}

	public interface TexturedModelDataProvider {
		class_5607 createModelData();
	}
}
