// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private final class_1937 world;
    private double x, y, z;
    private boolean noGravity;
    protected boolean removed;

    protected class_1297(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }
    public MinecraftServer method_5682() { return world.method_8503(); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    /**
     * Fixed at 1.0 in this stub, while Minecraft takes eye height from the entity's dimensions and
     * pose.
     */
    public float method_18381() { return 1.0F; }
    public double method_23320() { return y + method_18381(); }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }
    public double method_5649(double x, double y, double z) { return new class_243(this.x, this.y, this.z).method_1028(x, y, z); }
    public double method_5707(class_243 pos) { return method_5649(pos.field_1352, pos.field_1351, pos.field_1350); }
    public boolean method_5740() { return noGravity; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public boolean method_5805() { return !removed; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
}
