/*
 * Menu of a turret or AA turret: the block entity's 5 slots, then the player's inventory. Both the
 * server and the client build it from the position alone and find the block entity there. The
 * mode shown is the menu's own copy, so the screen's local cycle never touches the turret itself.
 */
package net.jalnelia.defense_mining.screen;

import net.jalnelia.defense_mining.block.entity.TurretBlockEntity;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;

public class TurretScreenHandler extends class_1703 {
    private static final int TURRET_SLOTS = 5;

    private final class_1263 inventory;
    private final class_2338 pos;
    private final boolean hasModes;
    private TurretBlockEntity.TargetMode localMode = TurretBlockEntity.TargetMode.ALL;

    public TurretScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        super(ModScreenHandlers.TURRET_SCREEN_HANDLER, syncId);
        this.pos = pos;
        class_2586 blockEntity = playerInventory.field_7546.method_37908().method_8321(pos);
        this.inventory = (class_1263) blockEntity;
        // Only the ground turret has target modes; the AA turret engages air targets alone.
        this.hasModes = blockEntity instanceof TurretBlockEntity;
        if (blockEntity instanceof TurretBlockEntity turret) {
            this.localMode = turret.getTargetMode();
        }

        for (int i = 0; i < TURRET_SLOTS; i++)
            this.method_7621(new class_1735(inventory, i, 44 + i * 18, 20));
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++)
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
    }

    public boolean hasModes() {
        return hasModes;
    }

    public String getModeName() {
        return hasModes ? localMode.getDisplayName() : "Только Воздух";
    }

    public class_2338 getBlockPos() {
        return pos;
    }

    public void cycleLocalMode() {
        TurretBlockEntity.TargetMode[] modes = TurretBlockEntity.TargetMode.values();
        localMode = modes[(localMode.ordinal() + 1) % modes.length];
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    /**
     * Shift-click moves a stack from the turret's slots into the player's inventory, filled from
     * the end, and from the player's inventory into the turret's slots.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1735 slot = this.field_7761.get(invSlot);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 originalStack = slot.method_7677();
        class_1799 newStack = originalStack.method_7972();
        boolean moved = invSlot < TURRET_SLOTS
                ? this.method_7616(originalStack, TURRET_SLOTS, this.field_7761.size(), true)
                : this.method_7616(originalStack, 0, TURRET_SLOTS, false);
        if (!moved) return class_1799.field_8037;
        if (originalStack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        return newStack;
    }
}
