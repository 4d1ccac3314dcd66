// Stand-in for Minecraft's ModelPartData (class_5610).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
	private final String name;
	private final int cuboids;
	private final class_5603 transform;
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(String name, int cuboids, class_5603 transform) {
		this.name = name;
		this.cuboids = cuboids;
		this.transform = transform;
	}

	/** addChild. */
	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		class_5610 child = new class_5610(name, builder.cuboids, transform);
		class_5610 old = children.put(name, child);
		if (old != null) {
			child.children.putAll(old.children);
		}
		return child;
	}

	/** createPart. */
	public class_630 method_32112() {
		Map<String, class_630> parts = new LinkedHashMap<>();
		children.forEach((childName, child) -> parts.put(childName, child.method_32112()));
		class_630 part = new class_630(name, cuboids, parts);
		// Only the angles are copied; Minecraft's part also takes the pivot.
		part.field_3654 = transform.pitch();
		part.field_3675 = transform.yaw();
		part.field_3674 = transform.roll();
		return part;
	}
}
