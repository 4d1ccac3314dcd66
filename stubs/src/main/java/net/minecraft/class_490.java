// Stand-in for Minecraft's InventoryScreen (class_490).
package net.minecraft;

public class class_490 extends class_465<class_1703> {
	public class_490(class_1703 handler, class_1661 inventory, class_2561 title) {
		super(handler, inventory, title);
	}

	/**
	 * Draws nothing; Minecraft's inventory screen draws its background and the player here.
	 */
	@Override
	protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
	}
}
