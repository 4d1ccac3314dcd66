// Stand-in for Minecraft's BlockEntityRendererFactories (class_5616).
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_5616 {
	private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new LinkedHashMap<>();

	/** register. */
	public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) {
		FACTORIES.put(type, factory);
	}

	/** Stand-in only: builds the registered renderer for the type, with the client's model loader. */
	@SuppressWarnings("unchecked")
	public static <T extends class_2586> class_827<T> create(class_2591<T> type) {
		return ((class_5614<T>) FACTORIES.get(type)).create(new class_5614.class_5615(class_310.method_1551().method_31974()));
	}

	public static Map<class_2591<?>, class_5614<?>> registrations() {
		return Collections.unmodifiableMap(FACTORIES);
	}
}
