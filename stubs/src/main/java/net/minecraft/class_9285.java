// Stand-in for Minecraft's AttributeModifiersComponent (class_9285): a tool's attack damage and speed.
package net.minecraft;

public record class_9285(float attackDamage, float attackSpeed) {}
