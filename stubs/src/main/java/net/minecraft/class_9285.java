// Stand-in for Minecraft's AttributeModifiersComponent (class_9285).
package net.minecraft;

public record class_9285(float attackDamage, float attackSpeed) {}
