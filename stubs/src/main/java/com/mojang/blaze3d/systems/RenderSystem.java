// Stand-in for Minecraft's RenderSystem (com.mojang.blaze3d.systems.RenderSystem): remembers the last shader and shader colour it was given.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

public final class RenderSystem {
	/** The value the last setShader supplier gave. */
	public static Object shader;
	/** The last setShaderColor arguments: red, green, blue, alpha. */
	public static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};

	private RenderSystem() {
	}

	public static void setShader(Supplier<?> program) {
		shader = program.get();
	}

	public static void setShaderColor(float red, float green, float blue, float alpha) {
		shaderColor[0] = red;
		shaderColor[1] = green;
		shaderColor[2] = blue;
		shaderColor[3] = alpha;
	}
}
