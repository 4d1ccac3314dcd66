// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225).
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) { this.player = player; }

    /** Breaks a block as the player: the BEFORE listeners may cancel; survival wears the tool and drops what it harvests. */
    public boolean method_14266(class_2338 pos) {
        class_1937 world = player.method_37908();
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        for (PlayerBlockBreakEvents.Before listener : PlayerBlockBreakEvents.BEFORE.listeners()) {
            if (!listener.beforeBlockBreak(world, player, pos, state, blockEntity)) return false;
        }
        if (player.method_7337()) return world.method_8651(pos, false, player);
        class_1799 tool = player.method_6047();
        boolean harvest = !state.method_29291() || tool.method_7951(state);
        tool.method_7952(world, state, pos, player);
        return world.method_8651(pos, harvest, player);
    }

    /** Right-click on a block with an empty hand. */
    public class_1269 method_14262(class_1937 world, class_3965 hit) {
        return world.method_8320(hit.method_17777()).method_55781(world, player, hit);
    }
}
