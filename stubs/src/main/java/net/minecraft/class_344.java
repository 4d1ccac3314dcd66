// Stand-in for Minecraft's TexturedButtonWidget (class_344).
package net.minecraft;

public class class_344 extends class_4185 {
	public class_344(int x, int y, int width, int height, class_2960 textures, class_4185.class_4241 onPress) {
		// The textures argument is ignored; Minecraft's widget keeps it to draw the button.
		super(x, y, width, height, class_2561.method_43470(""), onPress);
	}
}
