// Stand-in for Minecraft's GameRenderer (class_757): names the shader program a screen asks for.
package net.minecraft;

public class class_757 {
	/** getPositionTexProgram: a marker naming the program. */
	public static Object method_34542() {
		return "position_tex";
	}
}
