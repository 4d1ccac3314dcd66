// Stand-in for Minecraft's PlacedFeature (class_6796): only its registry key is used; features are read from data files.
package net.minecraft;

public class class_6796 {
}
