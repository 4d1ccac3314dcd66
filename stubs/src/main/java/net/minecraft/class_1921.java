// Stand-in for Minecraft's RenderLayer (class_1921).
package net.minecraft;

import java.util.Objects;

public class class_1921 {
	public final String name;
	public final class_2960 texture;

	private class_1921(String name, class_2960 texture) {
		this.name = name;
		this.texture = texture;
	}

	/** getEntityCutoutNoCull. */
	public static class_1921 method_23578(class_2960 texture) {
		// A new object each call, compared by value in equals; Minecraft caches one layer per
		// texture.
		return new class_1921("entity_cutout_no_cull", texture);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_1921 other && name.equals(other.name) && Objects.equals(texture, other.texture);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, texture);
	}
}
