// Stand-in for Minecraft's ModelPartBuilder (class_5606).
package net.minecraft;

public class class_5606 {
	public int cuboids;

	/** create. */
	public static class_5606 method_32108() {
		return new class_5606();
	}

	/** uv. */
	public class_5606 method_32101(int u, int v) {
		return this;
	}

	/** cuboid. */
	public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
		// Only counts; Minecraft's builder keeps each cuboid's geometry and UV.
		cuboids++;
		return this;
	}
}
