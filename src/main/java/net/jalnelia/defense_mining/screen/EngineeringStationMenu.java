/*
 * A class_1714 menu that keeps its own reference to the access object. It needs that reference
 * because method_7597 checks it, through method_17695, against ModBlocks.ENGINEERING_STATION for
 * the given player.
 */
package net.jalnelia.defense_mining.screen;

import net.jalnelia.defense_mining.block.ModBlocks;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1714;
import net.minecraft.class_3914;

public class EngineeringStationMenu extends class_1714 {
    private final class_3914 access;

    public EngineeringStationMenu(int containerId, class_1661 playerInventory, class_3914 access) {
        super(containerId, playerInventory, access);
        this.access = access;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return method_17695(this.access, player, ModBlocks.ENGINEERING_STATION);
    }
}
