// Stand-in for Minecraft's ModelTransformationMode (class_811): where an item is being drawn.
package net.minecraft;

public enum class_811 {
}
