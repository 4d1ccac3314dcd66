// Stand-in for Minecraft's LivingEntity (class_1309).
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    private float health = 20.0F;

    protected class_1309(class_1937 world) { super(world); }

    public float method_6032() { return health; }

    public class_1799 method_6047() { return class_1799.field_8037; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) return false;
        // No armor or invulnerability time applies here, unlike Minecraft.
        health -= amount;
        if (health <= 0) removed = true;
        return true;
    }
}
