// Stand-in for Minecraft's ModelPart (class_630): a named part with cuboids, pivot, angles and children; rendering records each part into the vertex consumer.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public final class class_630 {
	public final String name;
	public final List<class_5606.Cuboid> cuboids;
	private final Map<String, class_630> children;
	/** pivotX, pivotY, pivotZ. */
	public float field_3657;
	public float field_3656;
	public float field_3655;
	/** pitch, yaw, roll (radians). */
	public float field_3654;
	public float field_3675;
	public float field_3674;

	public class_630(String name, List<class_5606.Cuboid> cuboids, Map<String, class_630> children) {
		this.name = name;
		this.cuboids = List.copyOf(cuboids);
		this.children = Collections.unmodifiableMap(new LinkedHashMap<>(children));
	}

	/** getChild. */
	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return child;
	}

	/** render: moves to the pivot, rotates by roll, yaw, pitch, records this part, then its children. */
	public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		if (cuboids.isEmpty() && children.isEmpty()) {
			return;
		}
		matrices.method_22903();
		matrices.method_22904(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
		if (field_3654 != 0.0F || field_3675 != 0.0F || field_3674 != 0.0F) {
			matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
		}
		vertices.part(new class_4588.Part(name, cuboids.size(), field_3654, field_3675, field_3674,
				new Matrix4f(matrices.position()), light, overlay, color));
		for (class_630 child : children.values()) {
			child.method_22699(matrices, vertices, light, overlay, color);
		}
		matrices.method_22909();
	}
}
