/*
 * A pickaxe that, for tiers above 1, also breaks the blocks around the one a player mines. Each
 * instance adds its own listener to the global before-break event in its constructor. That
 * listener acts only on the server, and only when the player's main-hand item is that exact
 * instance. It then breaks the surrounding cube before the normal break of the center block goes
 * on. A shared thread-local flag stops breaks made during the sweep from starting another sweep.
 */
package net.jalnelia.defense_mining.item;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

public class TitaniumPickaxeItem extends class_1810 {
    // Thread-local flag to prevent infinite recursion when breaking area
    private static final ThreadLocal<Boolean> IS_BREAKING_AREA = ThreadLocal.withInitial(() -> false);

    private final int areaSize; // 1 = single block, 2-5 = cube edge length (2x2x2 up to 5x5x5)

    public TitaniumPickaxeItem(class_1832 material, class_1792.class_1793 settings, int areaSize) {
        super(material, settings);
        this.areaSize = areaSize;
        // Every instance registers a listener, including area size 1, and the identity check
        // inside keeps the listeners of other pickaxes from acting.
        registerEvent();
    }

    private void registerEvent() {
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            if (!world.method_8608() && player instanceof class_3222 serverPlayer) {
                if (IS_BREAKING_AREA.get()) {
                    return true; // Allow other break events to proceed normally
                }

                class_1799 mainHandItem = serverPlayer.method_6047();

                if (mainHandItem.method_7909() == this && areaSize > 1) {
                    try {
                        // The flag is set before the sweep and cleared in finally, so an exception
                        // during the sweep cannot leave it stuck at true and turn off area mining
                        // on this thread.
                        IS_BREAKING_AREA.set(true);
                        breakCubeArea(world, pos, serverPlayer, mainHandItem, areaSize);
                    } finally {
                        IS_BREAKING_AREA.set(false);
                    }
                }
            }
            return true;
        });
    }

    private void breakCubeArea(class_1937 world, class_2338 centerPos, class_3222 player,
                               class_1799 tool, int size) {
        int minOffset, maxOffset;

        // Offsets on each axis: size 2 spans 0..1, size 3 spans -1..1, size 4 spans -1..2 and size
        // 5 spans -2..2. Even sizes reach one block further on the positive side, and size 4
        // covers 4x4x4 = 64 positions.
        switch (size) {
            case 2:
                minOffset = 0;
                maxOffset = 1;
                break;
            case 3:
                minOffset = -1;
                maxOffset = 1;
                break;
            case 4:
                minOffset = -1;
                maxOffset = 2;
                break;
            case 5:
                minOffset = -2;
                maxOffset = 2;
                break;
            default:
                return;
        }

        boolean isCreative = player.method_7337();

        for (int x = minOffset; x <= maxOffset; x++) {
            for (int y = minOffset; y <= maxOffset; y++) {
                for (int z = minOffset; z <= maxOffset; z++) {
                    // The center block is left to the normal break that fired the event.
                    if (x == 0 && y == 0 && z == 0) continue;

                    class_2338 targetPos = centerPos.method_10069(x, y, z);
                    class_2680 targetState = world.method_8320(targetPos);

                    if (canBreak(targetState, world, targetPos, tool, isCreative)) {
                        if (isCreative) {
                            class_2248.method_9511(targetState, world, targetPos, world.method_8321(targetPos), player, tool);
                            world.method_8651(targetPos, false, player);
                        } else {
                            // In survival the block drops its items and the tool then takes its
                            // use. Once the stack is empty the sweep returns, and the rest of the
                            // cube stays standing.
                            world.method_8651(targetPos, true, player);
                            tool.method_7952(world, targetState, targetPos, player);

                            if (tool.method_7960()) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean canBreak(class_2680 state, class_1937 world, class_2338 pos, class_1799 tool, boolean isCreative) {
        if (state.method_26215()) return false;
        if (state.method_26214(world, pos) < 0.0f) return false; // Bedrock, etc.

        return isCreative || tool.method_7951(state);
    }
}
