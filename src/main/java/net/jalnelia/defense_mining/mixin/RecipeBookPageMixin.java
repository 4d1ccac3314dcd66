/*
 * Rewrites the recipe list passed into a recipe book page method, based on the screen open on the
 * client. The engineering station screen keeps only groups that hold at least one recipe in this
 * mod's namespace. Two other screen types drop every group that holds any mod recipe other than
 * the engineering station's. Any other screen gets the list unchanged.
 */
package net.jalnelia.defense_mining.mixin;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalnelia.defense_mining.DefenseAndMining;
import net.jalnelia.defense_mining.screen.EngineeringStationScreen;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_479;
import net.minecraft.class_490;
import net.minecraft.class_513;
import net.minecraft.class_516;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Environment(EnvType.CLIENT)
@Mixin(class_513.class)
public class RecipeBookPageMixin {

    // Shows only mod recipes in the engineering station and hides them from the vanilla crafting and inventory screens
    @ModifyVariable(method = "method_2627", at = @At("HEAD"), argsOnly = true)
    private List<class_516> defense_mining$filterRecipes(List<class_516> collections) {
        class_437 currentScreen = class_310.method_1551().field_1755;

        if (currentScreen instanceof EngineeringStationScreen) {
            // Filters a copy, so the caller's list is left unchanged.
            List<class_516> filtered = new ArrayList<>(collections);

            // A mixed group, such as one vanilla and one mod recipe, is kept here but is removed
            // on the two screens below.
            filtered.removeIf(collection ->
                    collection.method_2650().stream()
                            .noneMatch(recipeHolder ->
                                    recipeHolder.comp_1932().method_12836().equals(DefenseAndMining.MOD_ID)
                            )
            );
            return filtered;
        }

        if (currentScreen instanceof class_479 || currentScreen instanceof class_490) {
            List<class_516> filtered = new ArrayList<>(collections);

            filtered.removeIf(collection ->
                    collection.method_2650().stream()
                            .anyMatch(recipeHolder -> {
                                class_2960 id = recipeHolder.comp_1932();
                                // The engineering station recipe stays visible here because the
                                // crafting mixin lets the vanilla table make that item.
                                return id.method_12836().equals(DefenseAndMining.MOD_ID) &&
                                        !id.method_12832().equals("engineering_station");
                            })
            );
            return filtered;
        }
        return collections;
    }
}
