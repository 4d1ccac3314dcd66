// Stand-in for Minecraft's RenderSystem.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

public final class RenderSystem {
	/**
	 * Both methods do nothing here; Minecraft's RenderSystem sets the active shader and colour.
	 */
	public static void setShader(Supplier<?> program) {
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
	}
}
