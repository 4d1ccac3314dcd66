// Stand-in for Minecraft's HandledScreen (class_465).
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_2776;
	protected int field_2800;
	protected int field_25268 = 6;
	protected int field_25270 = 72;

	protected class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		field_2797 = handler;
	}

	@Override
	protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2;
		field_2800 = (field_22790 - field_2779) / 2;
	}

	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

	/** renderBackground: the screen's, then the container's. */
	@Override
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25420(context, mouseX, mouseY, delta);
		method_2389(context, delta, mouseX, mouseY);
	}

	protected void method_2380(class_332 context, int mouseX, int mouseY) {
	}

	/** isPointWithinBounds. */
	protected boolean method_2378(int x, int y, int width, int height, double pointX, double pointY) {
		pointX -= field_2776;
		pointY -= field_2800;
		return pointX >= x - 1 && pointX < x + width + 1 && pointY >= y - 1 && pointY < y + height + 1;
	}

	protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
		return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
	}

	/** onMouseClick. */
	protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
		// Calls the menu directly and ignores slot; Minecraft takes the slot's id when slot is
		// non-null and clicks through the interaction manager.
		field_2797.method_7593(slotId, button, actionType, field_22787.field_1724);
	}

	public void method_37432() {
	}

}
