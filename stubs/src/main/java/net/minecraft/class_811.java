// Stand-in for Minecraft's ModelTransformationMode (class_811): where an item is being drawn.
package net.minecraft;

public enum class_811 {
	/** NONE. */
	field_4315,
	/** GUI. */
	field_4317,
	/** GROUND. */
	field_4318,
	/** FIXED. */
	field_4319
}
