// Stand-in for Minecraft's MinecraftClient (class_310).
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_3222 field_1724;
	public class_1937 field_1687;
	public class_239 field_1765;
	public class_437 field_1755;
	private final class_5599 entityModelLoader = new class_5599();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	/** setScreen: opens the screen at 480x240. */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, 480, 240);
		}
	}

	public class_5599 method_31974() {
		return entityModelLoader;
	}

	/** run: here a few ticks. */
	public void method_1514() {
		for (int i = 0; i < 3; i++) {
			method_1574();
		}
	}

	/** tick. */
	public void method_1574() {
		if (field_1755 instanceof class_465<?> handled) {
			handled.method_37432();
		}
		// START_CLIENT_TICK never fires here, and no world, player or renderer ticks, unlike
		// Minecraft.
		ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(this));
	}
}
