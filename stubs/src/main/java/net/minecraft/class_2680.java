// Stand-in for Minecraft's BlockState (class_2680).
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) { this.block = block; }

    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 other) { return block == other; }
    public boolean method_26215() { return block == class_2246.field_10124; }
    public float method_26214(class_1937 world, class_2338 pos) { return block.hardness; }
    public boolean method_29291() { return block.toolRequired; }

    public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.method_17777(), player, hit);
    }

    /**
     * Prints only the block id; Minecraft wraps it and lists the state's properties.
     */
    @Override public String toString() { return class_7923.field_41175.method_10221(block).toString(); }
}
