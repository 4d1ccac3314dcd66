// Stand-in for Minecraft's Formatting (class_124).
package net.minecraft;

public enum class_124 {
    field_1063, // DARK_GRAY
    field_1078, // BLUE
    field_1060, // GREEN
    field_1075, // AQUA
    field_1061, // RED
    field_1065, // GOLD
    field_1067  // BOLD
}
