// Stand-in for Minecraft's RecipeBookWidget (class_507): the recipe book panel beside a crafting screen; open state, layout, click bounds, and the recipe collections it shows.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_507 {
	/** The toggle button's textures. */
	public static final class_2960 field_45550 = class_2960.method_60655("minecraft", "recipe_book/button");
	private static final class_2960 TEXTURE = class_2960.method_60655("minecraft", "textures/gui/recipe_book.png");

	/** The results area, holding the collections last shown. */
	public final class_513 recipesArea = new class_513();
	/** Slots passed to slotClicked, in order. */
	public final List<class_1735> clickedSlots = new ArrayList<>();
	/** How many times update ran. */
	public int updates;
	private int parentWidth;
	private int parentHeight;
	private int leftOffset;
	private boolean narrow;
	private boolean open;

	/** initialize. */
	public void method_2597(int parentWidth, int parentHeight, class_310 client, boolean narrow, class_1729<?, ?> handler) {
		this.parentWidth = parentWidth;
		this.parentHeight = parentHeight;
		this.narrow = narrow;
		this.leftOffset = narrow ? 0 : 86;
		if (open) {
			method_2592();
		}
	}

	/** findLeftEdge: the container's left edge, pushed right while the book is open beside it. */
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
		updates++;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		if (open) {
			context.method_25302(TEXTURE, left(), top(), 1, 1, 147, 166);
		}
	}

	public void method_2581(class_332 context, int x, int y, boolean notInventory, float delta) {
		context.record("ghost slots @" + x + "," + y);
	}

	public void method_2601(class_332 context, int x, int y, int mouseX, int mouseY) {
		if (open) {
			context.record("recipe book tooltip @" + mouseX + "," + mouseY);
		}
	}

	/** mouseClicked: an open book takes clicks on its panel. */
	public boolean method_25402(double mouseX, double mouseY, int button) {
		return open && mouseX >= left() && mouseX < left() + 147 && mouseY >= top() && mouseY < top() + 166;
	}

	/** isClickOutsideBounds: outside the container and not on the open book beside it. */
	public boolean method_2598(double mouseX, double mouseY, int x, int y, int backgroundWidth, int backgroundHeight, int button) {
		if (!open) {
			return true;
		}
		boolean outside = mouseX < x || mouseY < y || mouseX >= x + backgroundWidth || mouseY >= y + backgroundHeight;
		boolean onBook = x - 147 < mouseX && mouseX < x && y < mouseY && mouseY < y + backgroundHeight;
		return outside && !onBook;
	}

	/** slotClicked. */
	public void method_2600(class_1735 slot) {
		if (slot != null) {
			clickedSlots.add(slot);
		}
	}

	/** refresh: one collection per crafting recipe the server's recipe manager holds, shown in the results. */
	public void method_2592() {
		List<class_516> collections = new ArrayList<>();
		for (class_8786<?> entry : class_310.method_1551().field_1724.method_5682().method_3772().method_8126()) {
			if (entry.comp_1933() instanceof class_3955) {
				collections.add(new class_516(List.<class_8786<?>>of(entry)));
			}
		}
		recipesArea.method_2627(collections, false);
	}

	private int left() {
		return (parentWidth - 147) / 2 - leftOffset;
	}

	private int top() {
		return (parentHeight - 166) / 2;
	}
}
