// Stand-in for Minecraft's Screen (class_437): size, client, children and focus; renders and clicks its buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	protected final class_2561 field_22785;
	public int field_22789;
	public int field_22790;
	public class_310 field_22787;
	/** All children (drawable and selectable), in the order added. */
	public final List<Object> children = new ArrayList<>();
	/** The drawable children, in the order added. */
	public final List<Object> drawables = new ArrayList<>();
	public Object focused;
	public Object initialFocus;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	/** init(client, width, height): sets the size, clears the children and runs init. */
	public void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22789 = width;
		this.field_22790 = height;
		children.clear();
		drawables.clear();
		focused = null;
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T> T method_37063(T drawable) {
		drawables.add(drawable);
		children.add(drawable);
		return drawable;
	}

	protected <T> T method_25429(T child) {
		children.add(child);
		return child;
	}

	protected void method_48265(Object element) {
		this.initialFocus = element;
		this.focused = element;
	}

	public void method_25395(Object element) {
		this.focused = element;
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		context.record("background");
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (Object drawable : drawables) {
			if (drawable instanceof class_4185 button) {
				button.method_25394(context, mouseX, mouseY, delta);
			}
		}
	}

	/** mouseClicked: presses the first button under the mouse; true if one took the click. */
	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (Object child : children) {
			if (child instanceof class_4185 widget && widget.method_25402(mouseX, mouseY, button)) {
				method_25395(widget);
				return true;
			}
		}
		return false;
	}
}
