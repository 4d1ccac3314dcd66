// Stand-in for Minecraft's TexturedButtonWidget (class_344): a button drawn with textures instead of a message.
package net.minecraft;

public class class_344 extends class_4185 {
	public final class_2960 textures;

	public class_344(int x, int y, int width, int height, class_2960 textures, class_4185.class_4241 onPress) {
		super(x, y, width, height, class_2561.method_43470(""), onPress);
		this.textures = textures;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.record("textured button " + textures + " @" + method_46426() + "," + method_46427() + " " + width + "x" + height);
	}
}
