// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);

    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { method_7939(count + amount); }
    public void method_7934(int amount) { method_7939(count - amount); }
    public int method_7914() { return method_7909().method_7882(); }
    public int method_7919() { return damage; }
    public void method_7974(int damage) { this.damage = damage; }
    public int method_7936() { return method_7909().method_7841(); }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    /** Takes up to amount items off this stack into a new one. */
    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 part = method_7972();
        part.method_7939(taken);
        method_7934(taken);
        return taken == 0 ? field_8037 : part;
    }

    /**
     * Compares only item and damage here, while Minecraft compares every component of the two
     * stacks.
     */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.damage == b.damage;
    }

    public boolean method_7951(class_2680 state) { return method_7909().method_7856(this, state); }

    /** One use of wear for a mined block; a tool that wears out breaks (postMine). */
    public void method_7952(class_1937 world, class_2680 state, class_2338 pos, class_1657 miner) {
        if (method_7936() > 0 && state.method_26214(world, pos) != 0.0F) {
            damage++;
            if (damage >= method_7936()) method_7934(1);
        }
    }

    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
