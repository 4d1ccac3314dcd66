// Stand-in for Minecraft's ModelPartData (class_5610): a named part's cuboids, transform and child data; builds the ModelPart tree.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
	private final String name;
	private final List<class_5606.Cuboid> cuboids;
	private final class_5603 transform;
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(String name, List<class_5606.Cuboid> cuboids, class_5603 transform) {
		this.name = name;
		this.cuboids = List.copyOf(cuboids);
		this.transform = transform;
	}

	/** addChild: a child of the same name is replaced, keeping its children. */
	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		class_5610 child = new class_5610(name, builder.cuboids, transform);
		class_5610 old = children.put(name, child);
		if (old != null) {
			child.children.putAll(old.children);
		}
		return child;
	}

	/** createPart. */
	public class_630 method_32112(int textureWidth, int textureHeight) {
		Map<String, class_630> parts = new LinkedHashMap<>();
		children.forEach((childName, child) -> parts.put(childName, child.method_32112(textureWidth, textureHeight)));
		class_630 part = new class_630(name, cuboids, parts);
		part.field_3657 = transform.pivotX();
		part.field_3656 = transform.pivotY();
		part.field_3655 = transform.pivotZ();
		part.field_3654 = transform.pitch();
		part.field_3675 = transform.yaw();
		part.field_3674 = transform.roll();
		return part;
	}
}
