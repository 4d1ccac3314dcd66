// Stand-in for Minecraft's CraftingScreenHandler (class_1714).
package net.minecraft;



public class class_1714 extends class_1729<class_9694, class_3955> {
    private final class_8566 input = new class_1715(this, 3, 3);
    private final class_1731 result = new class_1731();
    private final class_3914 context;
    private final class_1657 player;

    public class_1714(int syncId, class_1661 playerInventory) { this(syncId, playerInventory, class_3914.field_17304); }

    public class_1714(int syncId, class_1661 playerInventory, class_3914 context) {
        super(class_3917.field_17333, syncId);
        this.context = context;
        this.player = playerInventory.field_7546;
        method_7621(new class_1734(player, input, result, 0, 124, 35));
        // Only the result slot and nine grid slots exist here, while Minecraft also adds the
        // player's 36 inventory slots after them.
        for (int i = 0; i < 9; i++) method_7621(new class_1735(input, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
    }

    /** Puts the first matching crafting recipe's result in the result slot and sends it to the player (updateResult). */
    protected static void method_17399(class_1703 handler, class_1937 world, class_1657 player, class_8566 craftingInventory, class_1731 resultInventory, class_8786<class_3955> recipe) {
        if (world.field_9236) return;
        class_9694 recipeInput = craftingInventory.method_59961();
        class_1799 stack = world.method_8503().method_3772().method_8132(class_3956.field_17545, recipeInput, world)
                .map(entry -> entry.comp_1933().method_8116(recipeInput, world.method_30349()))
                .orElse(class_1799.field_8037);
        resultInventory.method_5447(0, stack);
        handler.method_34245(0, stack);
        if (player instanceof class_3222 serverPlayer) {
            serverPlayer.field_13987.method_14364(new class_2653(handler.field_7763, handler.method_37421(), 0, stack));
        }
    }

    @Override public void method_7609(class_1263 inventory) {
        context.method_17393((world, pos) -> method_17399(this, world, player, input, result, null));
    }

    /**
     * Shift-click moves nothing here, unlike Minecraft.
     */
    @Override public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
    @Override public boolean method_7597(class_1657 player) { return method_17695(context, player, class_2246.field_9980); }
}
