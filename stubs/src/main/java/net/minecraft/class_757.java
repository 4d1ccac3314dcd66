// Stand-in for Minecraft's GameRenderer (class_757).
package net.minecraft;

public class class_757 {
	/** getPositionTexProgram: a marker naming the program. */
	public static Object method_34542() {
		return "position_tex";
	}
}
