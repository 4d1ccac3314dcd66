// Stand-in for Minecraft's MinecraftClient (class_310): the single client, holding the (server's) player, world, crosshair target and open screen, and ticking them.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static class_310 instance;

	/** The player; in this single-player stand-in it is the server's player. */
	public class_3222 field_1724;
	public class_1937 field_1687;
	/** What the crosshair points at. */
	public class_239 field_1765;
	/** The open screen, or null. */
	public class_437 field_1755;
	private final class_5599 entityModelLoader = new class_5599();

	public static synchronized class_310 method_1551() {
		if (instance == null) {
			instance = new class_310();
		}
		return instance;
	}

	/** setScreen: opens the screen at 480x240. */
	public void method_1507(class_437 screen) {
		this.field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, 480, 240);
		}
	}

	public class_5599 method_31974() {
		return entityModelLoader;
	}

	/** run: the client's start, here a few ticks. */
	public void method_1514() {
		for (int i = 0; i < 3; i++) {
			method_1574();
		}
	}

	/** tick: ticks a handled screen, then fires END_CLIENT_TICK. */
	public void method_1574() {
		if (field_1755 instanceof class_465<?> handled) {
			handled.method_37432();
		}
		for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners()) {
			listener.onEndTick(this);
		}
	}
}
