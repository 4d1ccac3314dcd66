// Stand-in for Minecraft's ToolMaterials (class_1834).
package net.minecraft;

public enum class_1834 implements class_1832 {
    /**
     * Only netherite exists here; Minecraft also defines the other tiers.
     */
    field_22033(2031, 4.0F); // NETHERITE

    private final int durability;
    private final float attackDamage;

    class_1834(int durability, float attackDamage) {
        this.durability = durability;
        this.attackDamage = attackDamage;
    }

    @Override public int method_8025() { return durability; }
    @Override public float method_8028() { return attackDamage; }
}
