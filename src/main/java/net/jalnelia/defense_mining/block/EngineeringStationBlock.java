/*
 * Defines the block that opens the engineering station menu. When world.field_9236 is false,
 * right-clicking hands the player a class_747. Its factory builds an
 * EngineeringStationScreenHandler from the sync id and the player's inventory alone, and the menu
 * is titled by this block's method_9518 name. class_1269.field_5812 is returned whether or not a
 * menu was opened.
 */
package net.jalnelia.defense_mining.block;

import net.jalnelia.defense_mining.screen.EngineeringStationScreenHandler;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

/**
 * Right-click opens the engineering station's crafting menu, the only place the mod's items are
 * crafted.
 */
public class EngineeringStationBlock extends class_2248 {
    public EngineeringStationBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236) {
            player.method_17355(new class_747(
                    (syncId, playerInventory, p) -> new EngineeringStationScreenHandler(syncId, playerInventory),
                    this.method_9518()));
        }
        return class_1269.field_5812;
    }
}
