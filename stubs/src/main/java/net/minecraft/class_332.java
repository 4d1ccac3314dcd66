// Stand-in for Minecraft's DrawContext (class_332): records the textures it is asked to draw, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public record Texture(class_2960 texture, int x, int y, int u, int v, int width, int height) {
	}

	public final List<Texture> textures = new ArrayList<>();

	/** drawTexture. */
	public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
		textures.add(new Texture(texture, x, y, u, v, width, height));
	}
}
