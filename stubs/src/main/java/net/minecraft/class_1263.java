// Stand-in for Minecraft's Inventory (class_1263).
package net.minecraft;

public interface class_1263 {
    int method_5439();
    boolean method_5442();
    class_1799 method_5438(int slot);
    class_1799 method_5434(int slot, int amount);
    class_1799 method_5441(int slot);
    void method_5447(int slot, class_1799 stack);
    void method_5431();
    boolean method_5443(class_1657 player);
    void method_5448();

    default int method_5444() { return 64; }

    /** A block entity's inventory is usable while it is still in its world and the player is within 8 blocks. */
    static boolean method_49105(class_2586 blockEntity, class_1657 player) {
        class_2338 pos = blockEntity.method_11016();
        return blockEntity.method_10997() != null && blockEntity.method_10997().method_8321(pos) == blockEntity
                && player.method_5707(pos.method_46558()) <= 64.0;
    }
}
