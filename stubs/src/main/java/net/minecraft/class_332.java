// Stand-in for Minecraft's DrawContext (class_332): records what it is asked to draw, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public record Texture(class_2960 texture, int x, int y, int u, int v, int width, int height) {
	}

	/** Every drawTexture call, in order. */
	public final List<Texture> textures = new ArrayList<>();
	/** Everything drawn, one line each, in order ("texture ...", "button ...", "label ...", ...). */
	public final List<String> calls = new ArrayList<>();

	/** drawTexture. */
	public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
		textures.add(new Texture(texture, x, y, u, v, width, height));
		calls.add("texture " + texture + " @" + x + "," + y + " " + width + "x" + height);
	}

	/** Stand-in only: records a drawing the other stand-ins were asked for. */
	public void record(String what) {
		calls.add(what);
	}
}
