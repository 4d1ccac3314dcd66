/*
 * Runs after the vanilla crafting table works out its result. It empties the result slot when that
 * slot holds an item registered under this mod's namespace. Two cases are exempt: the item is the
 * engineering station, or the handler is an EngineeringStationMenu.
 */
package net.jalnelia.defense_mining.mixin;

import net.jalnelia.defense_mining.DefenseAndMining;
import net.jalnelia.defense_mining.screen.EngineeringStationMenu;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3955;
import net.minecraft.class_7923;
import net.minecraft.class_8566;
import net.minecraft.class_8786;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1714.class)
public class CraftingMenuMixin {

    // Clears the result slot when a mod item (other than the engineering station) is crafted in the vanilla table
    @Inject(method = "method_17399", at = @At("TAIL"))
    private static void defense_mining$blockModCraftingInVanillaTable(class_1703 handler, class_1937 world, class_1657 player, class_8566 inventory, class_1731 resultInventory, class_8786<class_3955> recipeHolder, CallbackInfo ci) {
        // Slot 0 is the result slot, and reading it at the method's tail sees the item that
        // vanilla just placed there.
        class_1799 result = resultInventory.method_5438(0);
        if (!result.method_7960() && !(handler instanceof EngineeringStationMenu)) {
            class_2960 id = class_7923.field_41178.method_10221(result.method_7909());

            // Compares both the namespace and the path of the item's registry id. Any other mod
            // item is replaced with the empty stack, so the slot shows nothing.
            if (id.method_12836().equals(DefenseAndMining.MOD_ID) && !id.method_12832().equals("engineering_station")) {
                resultInventory.method_5447(0, class_1799.field_8037);
            }
        }
    }
}
