// Stand-in for Minecraft's HandledScreen (class_465): a screen over a screen handler, with its panel position, slot hit tests and slot clicks.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected final T field_2797;
	protected final class_2561 playerInventoryTitle;
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_2776;
	protected int field_2800;
	protected int field_25267 = 8;
	protected int field_25268 = 6;
	protected int field_25269 = 8;
	protected int field_25270;

	protected class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
		this.playerInventoryTitle = class_2561.method_43471("container.inventory");
		this.field_25270 = this.field_2779 - 94;
	}

	public T method_17577() {
		return field_2797;
	}

	@Override
	protected void method_25426() {
		this.field_2776 = (this.field_22789 - this.field_2792) / 2;
		this.field_2800 = (this.field_22790 - this.field_2779) / 2;
	}

	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

	/** render: background, then the buttons, then the two labels. */
	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_2389(context, delta, mouseX, mouseY);
		super.method_25394(context, mouseX, mouseY, delta);
		context.record("label " + field_22785.getString() + " @" + (field_2776 + field_25267) + "," + (field_2800 + field_25268));
		context.record("label " + playerInventoryTitle.getString() + " @" + (field_2776 + field_25269) + "," + (field_2800 + field_25270));
	}

	/** drawMouseoverTooltip: records the hovered slot, if any. */
	protected void method_2380(class_332 context, int mouseX, int mouseY) {
		class_1735 slot = slotAt(mouseX, mouseY);
		if (slot != null) {
			context.record("tooltip slot " + field_2797.field_7761.indexOf(slot) + " @" + mouseX + "," + mouseY);
		}
	}

	/** isPointWithinBounds: the rectangle is relative to the panel, with a one-pixel margin. */
	protected boolean method_2378(int x, int y, int width, int height, double pointX, double pointY) {
		pointX -= this.field_2776;
		pointY -= this.field_2800;
		return pointX >= x - 1 && pointX < x + width + 1 && pointY >= y - 1 && pointY < y + height + 1;
	}

	protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
		return mouseX < left || mouseY < top || mouseX >= left + this.field_2792 || mouseY >= top + this.field_2779;
	}

	/** onMouseClick: forwards the click to the handler for the client's player. */
	protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
		this.field_2797.method_7593(slotId, button, actionType, this.field_22787.field_1724);
	}

	/** handledScreenTick. */
	public void method_37432() {
	}

	/** mouseClicked: widgets first, then the slot under the mouse (id -999 for a click outside the panel). */
	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		if (super.method_25402(mouseX, mouseY, button)) {
			return true;
		}
		class_1735 slot = slotAt(mouseX, mouseY);
		int slotId = slot != null ? field_2797.field_7761.indexOf(slot) : -1;
		if (method_2381(mouseX, mouseY, field_2776, field_2800, button)) {
			slotId = -999;
		}
		if (slotId == -1) {
			return false;
		}
		method_2383(slot, slotId, button, class_1713.field_7790);
		return true;
	}

	private class_1735 slotAt(double mouseX, double mouseY) {
		for (class_1735 slot : field_2797.field_7761) {
			if (method_2378(slot.field_7873, slot.field_7872, 16, 16, mouseX, mouseY)) {
				return slot;
			}
		}
		return null;
	}
}
