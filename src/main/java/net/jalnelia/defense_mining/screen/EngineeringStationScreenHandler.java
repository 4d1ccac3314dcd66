/*
 * A 3x3 crafting menu whose result slot only ever shows items from the "defense-and-mining"
 * namespace. Slot order is fixed: result 0, grid 1–9, player main inventory 10–36, hotbar 37–45,
 * and the shift-click routing in method_7601 depends on these indices. Any change to the grid
 * calls updateResult, which on the server matches a crafting recipe, filters it by namespace,
 * stores it in the result slot and pushes it to the client. Taking a titanium pickaxe tier from
 * the result slot grants the recipe for the next tier. Closing the menu returns the grid items to
 * the player.
 */
package net.jalnelia.defense_mining.screen;

import net.jalnelia.defense_mining.DefenseAndMining;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1662;
import net.minecraft.class_1703;
import net.minecraft.class_1715;
import net.minecraft.class_1729;
import net.minecraft.class_1731;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2653;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_5421;
import net.minecraft.class_7923;
import net.minecraft.class_8566;
import net.minecraft.class_8786;
import net.minecraft.class_9694;

public class EngineeringStationScreenHandler extends class_1729<class_9694, class_3955> {
        /**
         * The 3x3 grid owned by this menu; its contents are what recipes are matched against.
         */
        private final class_8566 craftSlots;
        private final class_1731 resultSlots;
        private final class_1657 player;

        public EngineeringStationScreenHandler(int syncId, class_1661 playerInventory) {
                super(ModScreenHandlers.ENGINEERING_STATION_SCREEN_HANDLER, syncId);
                // Passing this menu to the grid lets grid changes reach method_7609, which is what
                // drives updateResult.
                this.craftSlots = new class_1715(this, 3, 3);
                this.resultSlots = new class_1731();
                // Kept so method_7609 and method_7652 can reach the player's world.
                this.player = playerInventory.field_7546;

                // слот результата крафта
                this.method_7621(new class_1734(playerInventory.field_7546, craftSlots, resultSlots, 0, 124, 35) {
                        @Override
                        public void method_7667(class_1657 player, class_1799 stack) {
                                // The base take logic runs first; the recipe unlock below works
                                // only on the server-side player instance.
                                super.method_7667(player, stack);
                                // при крафте кирки разблокируем рецепт следующего уровня
                                if (player instanceof class_3222 serverPlayer) {
                                        // Only the path is compared, so the namespace of the taken
                                        // item is ignored here.
                                        class_2960 itemId = class_7923.field_41178.method_10221(stack.method_7909());
                                        String path = itemId.method_12832();
                                        // Each tier maps to the next; t5 and any other item map to
                                        // null, which ends the chain.
                                        String nextRecipe = switch (path) {
                                                case "titanium_pickaxe_t1" -> "titanium_pickaxe_t2";
                                                case "titanium_pickaxe_t2" -> "titanium_pickaxe_t3";
                                                case "titanium_pickaxe_t3" -> "titanium_pickaxe_t4";
                                                case "titanium_pickaxe_t4" -> "titanium_pickaxe_t5";
                                                default -> null;
                                        };
                                        // Если есть следующий рецепт — выдаем его
                                        if (nextRecipe != null) {
                                                class_2960 recipeId = DefenseAndMining.id(nextRecipe);
                                                // If no recipe with that id exists, ifPresent does
                                                // nothing and no error is raised.
                                                serverPlayer.method_5682()
                                                        .method_3772()
                                                        .method_8130(recipeId)
                                                        .ifPresent(recipeEntry -> {
                                                                serverPlayer.method_7254(java.util.List.of(recipeEntry));
                                                        });
                                        }
                                }
                        }
                });

                // слоты для крафта
                for (int row = 0; row < 3; row++)
                        for (int col = 0; col < 3; col++)
                                this.method_7621(new class_1735(craftSlots, col + row * 3, 30 + col * 18, 17 + row * 18));

                // инвентарь игрока
                for (int row = 0; row < 3; row++)
                        for (int col = 0; col < 9; col++)
                                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
                // Hotbar uses inventory indices 0–8 in a row at y 142; in the grid above, row 1,
                // col 2 becomes grid index 5, menu slot 6, drawn at (66, 35).
                for (int col = 0; col < 9; col++)
                        this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
        }

        @Override
        public void method_7609(class_1263 inventory) {
                super.method_7609(inventory);
                // Only grid changes recompute the result; changes to the result slot or the player
                // inventory do not.
                if (inventory == craftSlots) {
                        updateResult(this, player.method_37908(), player, craftSlots, resultSlots);
                }
        }

        protected static void updateResult(
                class_1703 menu,
                class_1937 world,
                class_1657 player,
                class_8566 craftSlots,
                class_1731 resultSlots
        ) {
                // On the client, or for any player that is not a class_3222, nothing happens, so
                // the client shows a result only when the server sends one.
                if (!world.field_9236 && player instanceof class_3222 serverPlayer) {
                        class_9694 input = craftSlots.method_59961();
                        // The first matching crafting recipe for the grid input, or null when none
                        // matches.
                        class_8786<class_3955> match = world.method_8503()
                                .method_3772()
                                .method_8132(class_3956.field_17545, input, world)
                                .orElse(null);

                        // Empty by default, so the result slot is cleared when nothing matches or
                        // the match belongs to another namespace.
                        class_1799 result = class_1799.field_8037;
                        if (match != null) {
                                class_1799 crafted = match.comp_1933().method_8116(input, world.method_30349());
                                class_2960 id = class_7923.field_41178.method_10221(crafted.method_7909());
                                // only this mod's items can be crafted here
                                if (id.method_12836().equals(DefenseAndMining.MOD_ID)) {
                                        result = crafted;
                                }
                        }

                        // The result is stored in the slot, recorded on the menu for slot 0, and
                        // sent as a slot packet carrying this menu's field_7763 and method_37422
                        // values.
                        resultSlots.method_5447(0, result);
                        menu.method_34245(0, result);
                        serverPlayer.field_13987.method_14364(new class_2653(
                                menu.field_7763, menu.method_37422(), 0, result
                        ));
                }
        }

        @Override
        public void method_7654(class_1662 finder) {
                // The recipe finder is fed only from the grid, not from the player's inventory.
                craftSlots.method_7683(finder);
        }

        @Override
        public void method_7657() {
                craftSlots.method_5448();
                resultSlots.method_5448();
        }

        @Override
        public boolean method_7652(class_8786<class_3955> recipe) {
                // Checks the recipe against the grid contents as they are right now.
                return recipe.comp_1933().method_8115(craftSlots.method_59961(), player.method_37908());
        }

        /**
         * The result sits at index 0 with a 3x3 grid, and 3 * 3 + 1 = 10 is the number of crafting
         * slots, grid plus result.
         */
        @Override public int method_7655() { return 0; }
        @Override public int method_7653() { return 3; }
        @Override public int method_7656() { return 3; }
        @Override public int method_7658() { return 3 * 3 + 1; }
        @Override public class_5421 method_30264() { return class_5421.field_25763; }
        /**
         * True for every index except the result index 0.
         */
        @Override public boolean method_32339(int slotIndex) {
                return slotIndex != method_7655();
        }

        @Override
        public void method_7595(class_1657 player) {
                super.method_7595(player);
                // возвращаем предметы из сетки крафта игроку
                this.method_7607(player, craftSlots);
        }

        @Override
        public boolean method_7597(class_1657 player) {
                return true;
        }

        @Override
        public class_1799 method_7601(class_1657 player, int invSlot) {
                // Returning an empty stack tells the caller that nothing more can be moved.
                class_1799 newStack = class_1799.field_8037;
                class_1735 slot = this.field_7761.get(invSlot);
                if (slot != null && slot.method_7681()) {
                        class_1799 originalStack = slot.method_7677();
                        newStack = originalStack.method_7972();
                        // From the result slot, method_54465 runs first, then the stack is moved
                        // into slots 10–45, starting from the end.
                        if (invSlot == method_7655()) {
                                originalStack.method_7909().method_54465(originalStack, player.method_37908(), player);
                                if (!method_7616(originalStack, method_7658(),
                                        method_7658() + 36, true))
                                        return class_1799.field_8037;
                                slot.method_7670(originalStack, newStack);
                        } else if (invSlot >= 1 && invSlot < method_7658()) {
                                if (!method_7616(originalStack, method_7658(),
                                        method_7658() + 36, false))
                                        return class_1799.field_8037;
                        } else if (!method_7616(originalStack, 1, method_7658(), false)) {
                                return class_1799.field_8037;
                        }

                        // An emptied source slot is cleared; otherwise it is only marked as
                        // changed.
                        if (originalStack.method_7960()) {
                                slot.method_53512(class_1799.field_8037);
                        } else {
                                slot.method_7668();
                        }

                        // If the count did not change, nothing moved, so an empty stack is
                        // returned.
                        if (originalStack.method_7947() == newStack.method_7947()) {
                                return class_1799.field_8037;
                        }

                        // For the result slot, this call also triggers the pickaxe recipe unlock
                        // above; it gets the copy, since the moved stack may be empty by now.
                        slot.method_7667(player, newStack);
                        // The slot now holds the next result, so what did not fit is dropped.
                        if (invSlot == method_7655())
                                player.method_31548().method_7398(originalStack);
                }
                return newStack;
        }
}
