// Stand-in for Minecraft's ModelPart (class_630): a named part tree; rendering records each part into the consumer.
package net.minecraft;

import java.util.Map;

public final class class_630 {
	public final String name;
	public final int cuboids;
	private final Map<String, class_630> children;
	/** pitch, yaw, roll (radians). */
	public float field_3654;
	public float field_3675;
	public float field_3674;

	public class_630(String name, int cuboids, Map<String, class_630> children) {
		this.name = name;
		this.cuboids = cuboids;
		this.children = children;
	}

	/** getChild. */
	public class_630 method_32086(String name) {
		return children.get(name);
	}

	/** render: records this part, then its children. */
	public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		if (cuboids > 0 || !children.isEmpty()) {
			vertices.part(new class_4588.Part(name, cuboids, field_3654, field_3675, field_3674));
			children.values().forEach(child -> child.method_22699(matrices, vertices, light, overlay, color));
		}
	}
}
