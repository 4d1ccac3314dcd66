// Stand-in for Minecraft's RecipeBookWidget (class_507).
package net.minecraft;

import java.util.List;

public class class_507 {
	public static final class_2960 field_45550 = class_2960.method_60655("minecraft", "recipe_book/button");
	private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/gui/recipe_book.png");

	public final class_513 recipesArea = new class_513();
	private int left;
	private int top;
	private boolean narrow;
	private boolean open;

	/** initialize. */
	public void method_2597(int parentWidth, int parentHeight, class_310 client, boolean narrow, class_1729<?, ?> handler) {
		this.left = (parentWidth - 147) / 2 - (narrow ? 0 : 86);
		this.top = (parentHeight - 166) / 2;
		this.narrow = narrow;
		if (open) {
			method_2592();
		}
	}

	/** findLeftEdge. */
	public int method_2595(int width, int backgroundWidth) {
		return open && !narrow ? 177 + (width - backgroundWidth - 200) / 2 : (width - backgroundWidth) / 2;
	}

	/** toggleOpen. */
	public void method_2591() {
		open = !open;
		if (open) {
			method_2592();
		}
	}

	public boolean method_2605() {
		return open;
	}

	public void method_2590() {
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		if (open) {
			context.method_25302(TEXTURE, left, top, 1, 1, 147, 166);
		}
	}

	public void method_2581(class_332 context, int x, int y, boolean notInventory, float delta) {
	}

	public void method_2601(class_332 context, int x, int y, int mouseX, int mouseY) {
	}

	/** mouseClicked. */
	public boolean method_25402(double mouseX, double mouseY, int button) {
		// Any click inside the open panel is taken but does nothing; Minecraft's widget handles
		// tabs, pages and recipes there.
		return open && mouseX >= left && mouseX < left + 147 && mouseY >= top && mouseY < top + 166;
	}

	/** isClickOutsideBounds. */
	public boolean method_2598(double mouseX, double mouseY, int x, int y, int backgroundWidth, int backgroundHeight, int button) {
		boolean outside = mouseX < x || mouseY < y || mouseX >= x + backgroundWidth || mouseY >= y + backgroundHeight;
		return !open || outside && !(x - 147 < mouseX && mouseX < x && y < mouseY && mouseY < y + backgroundHeight);
	}

	/** slotClicked. */
	public void method_2600(class_1735 slot) {
	}

	/** refresh. */
	public void method_2592() {
		// Lists every crafting recipe the server has, each in its own collection, unlocked or not;
		// Minecraft's widget shows the player's recipe book for the current tab.
		recipesArea.method_2627(class_310.method_1551().field_1724.method_5682().method_3772().method_8126().stream()
				.filter(entry -> entry.comp_1933() instanceof class_3955).map(entry -> new class_516(List.<class_8786<?>>of(entry))).toList(), false);
	}
}
