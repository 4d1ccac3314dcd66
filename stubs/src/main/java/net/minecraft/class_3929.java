// Stand-in for Minecraft's HandledScreens (class_3929).
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_3929 {
	private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new LinkedHashMap<>();

	/** register. */
	public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
		if (PROVIDERS.putIfAbsent(type, provider) != null) {
			throw new IllegalStateException("Duplicate attempt to register screen for " + type);
		}
	}

	/** open. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void method_17541(class_1703 handler, class_2561 title) {
		class_310 client = class_310.method_1551();
		// A menu type with no registered provider throws a NullPointerException here, while
		// Minecraft logs a warning and opens nothing.
		client.method_1507(((class_3930) PROVIDERS.get(handler.method_17358())).create(handler, client.field_1724.method_31548(), title));
	}

	public static Map<class_3917<?>, class_3930<?, ?>> registrations() {
		return Collections.unmodifiableMap(PROVIDERS);
	}

	public interface class_3930<T extends class_1703, U extends class_437> {
		U create(T handler, class_1661 inventory, class_2561 title);
	}
}
