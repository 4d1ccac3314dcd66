// Stand-in for Minecraft's Item (class_1792) and Item.Settings (class_1793).
package net.minecraft;

public class class_1792 implements class_1935 {
    private final int maxCount;
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    @Override public class_1792 method_8389() { return this; }
    public int method_7882() { return maxCount; }
    public int method_7841() { return maxDamage; }

    /** Whether this item harvests the block (isCorrectForDrops); plain items harvest nothing that needs a tool. */
    public boolean method_7856(class_1799 stack, class_2680 state) { return false; }

    /** Called when a player crafts this item (onCraftByPlayer). */
    public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {}

    @Override public String toString() { return class_7923.field_41178.method_10221(this).toString(); }

    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_7895(int maxDamage) { this.maxDamage = maxDamage; this.maxCount = 1; return this; }
        public class_1793 method_57348(class_9285 modifiers) { return this; }
    }
}
