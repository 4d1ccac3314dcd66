// Stand-in for Minecraft's Screen (class_437).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	public int field_22789;
	public int field_22790;
	public class_310 field_22787;
	/** All children, in the order added. */
	public final List<Object> children = new ArrayList<>();

	protected class_437(class_2561 title) {
	}

	/** init. */
	public void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T> T method_37063(T drawable) {
		return method_25429(drawable);
	}

	protected <T> T method_25429(T child) {
		children.add(child);
		return child;
	}

	protected void method_48265(Object element) {
	}

	public void method_25395(Object element) {
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
	}

	/** render: the background first. */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);
	}

	/** mouseClicked: the stand-in's screens take no mouse input. */
	public boolean method_25402(double mouseX, double mouseY, int button) {
		return false;
	}
}
