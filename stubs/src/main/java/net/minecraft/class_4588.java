// Stand-in for Minecraft's VertexConsumer (class_4588).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4588 {
	/** One model part drawn: its name, own cuboid count and angles (radians). */
	record Part(String name, int cuboids, float pitch, float yaw, float roll) {
	}

	/** Stand-in only: a model part drawn with this consumer. */
	void part(Part part);

	/** Keeps every part drawn, in order. */
	final class Recording implements class_4588 {
		public final List<Part> parts = new ArrayList<>();

		@Override
		public void part(Part part) {
			parts.add(part);
		}
	}
}
