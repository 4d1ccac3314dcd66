// Stand-in for Minecraft's VertexConsumer (class_4588): receives the model parts drawn with it; Recording keeps them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public interface class_4588 {
	/** One model part drawn: its name, own cuboid count, angles (radians) and the pose it was drawn with. */
	record Part(String name, int cuboids, float pitch, float yaw, float roll, Matrix4f pose, int light, int overlay, int color) {
	}

	/** Stand-in only: a model part drawn with this consumer. */
	void part(Part part);

	/** The consumer class_4597.Recording hands out: keeps every part drawn, in order. */
	final class Recording implements class_4588 {
		public final class_1921 layer;
		public final List<Part> parts = new ArrayList<>();

		public Recording(class_1921 layer) {
			this.layer = layer;
		}

		@Override
		public void part(Part part) {
			parts.add(part);
		}
	}
}
