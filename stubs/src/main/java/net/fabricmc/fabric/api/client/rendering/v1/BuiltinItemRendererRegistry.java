// Stand-in for Fabric API's BuiltinItemRendererRegistry (net.fabricmc.fabric.api.client.rendering.v1): maps items to the renderers that draw them.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

public final class BuiltinItemRendererRegistry {
	public static final BuiltinItemRendererRegistry INSTANCE = new BuiltinItemRendererRegistry();

	private final Map<class_1792, DynamicItemRenderer> renderers = new LinkedHashMap<>();

	private BuiltinItemRendererRegistry() {
	}

	public void register(class_1935 item, DynamicItemRenderer renderer) {
		Objects.requireNonNull(renderer, "renderer");
		class_1792 key = item.method_8389();
		if (renderers.putIfAbsent(key, renderer) != null) {
			throw new IllegalArgumentException("Item " + key + " already has a builtin renderer!");
		}
	}

	/** The renderer registered for the item, or null. */
	public DynamicItemRenderer get(class_1935 item) {
		return renderers.get(item.method_8389());
	}

	/** Everything registered, in order (read-only view). */
	public Map<class_1792, DynamicItemRenderer> registrations() {
		return Collections.unmodifiableMap(renderers);
	}

	@FunctionalInterface
	public interface DynamicItemRenderer {
		void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
	}
}
