/*
 * Tests the turret block on a Game with a turret at (0, 64, 0): aiming and firing over ticks,
 * target modes, save and load, the menu and screen, the mode button's payload with its reach
 * limit, the HUD line and both renderers. hits loads 64 AP rounds, spawns a cow, a zombie and a
 * phantom and runs 30 ticks; the mode test calls it on fresh TurretTest objects so each mode
 * starts from an empty world.
 */
package net.jalnelia.defense_mining;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.jalnelia.defense_mining.block.ModBlocks;
import net.jalnelia.defense_mining.block.entity.ModBlockEntities;
import net.jalnelia.defense_mining.block.entity.TurretBlockEntity;
import net.jalnelia.defense_mining.block.entity.TurretBlockEntity.TargetMode;
import net.jalnelia.defense_mining.item.ModItems;
import net.jalnelia.defense_mining.screen.TurretScreen;
import net.jalnelia.defense_mining.screen.TurretScreenHandler;
import net.minecraft.class_124;
import net.minecraft.class_1308;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2622;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5250;
import net.minecraft.class_5616;

class TurretTest {
    private final Game game = new Game();
    /**
     * Field initialisers run in order, so the turret block exists before blockEntity reads it, and
     * the cast there makes the field a TurretBlockEntity or throws.
     */
    private final class_2338 pos = game.place(ModBlocks.TURRET, 0, 64, 0);
    private final TurretBlockEntity turret = game.blockEntity(pos);

    @Test
    void sweepsWithoutAmmoThenShootsTheNearestHostileAfterFourAimedTicks() {
        // Zombie: about 6.0 blocks from the block centre (0.5, 64.5, 0.5) and 6.5 from corner (0,
        // 64, 0); decoy: about 6.9 and 6.4.
        class_1308 zombie = game.spawn(new Game.Zombie(game.world), 0.5, 64, 6.5);
        // Nearer the block's corner than the zombie, but farther from its centre.
        class_1308 decoy = game.spawn(new Game.Zombie(game.world), -6.4, 64, 0.5);
        // Three ticks with empty slots: yaw has left 0, yet isShooting stays false.
        game.tick(3);
        assertNotEquals(0, turret.yaw);
        assertFalse(turret.isShooting);
        // Ten rounds in turret slot 0; the health figures below start from 20.
        turret.method_5447(0, new class_1799(ModItems.STANDARD_AMMO, 10));
        // Three ticks keep the zombie at 20, the fourth deals 6 (20 → 14) and spends one round,
        // leaving 9.
        game.tick(3);
        assertEquals(20, zombie.method_6032());
        game.tick(1);
        assertEquals(14, zombie.method_6032());
        assertEquals(9, turret.getTotalAmmoCount());
        // One shot leaves 8 particles and 1 sound in the world's records.
        assertEquals(8, game.world.spawnedParticles.size());
        assertEquals(1, game.world.playedSounds.size());
        // Seven quiet ticks, then the eighth deals another 6 (14 → 8), so shots come 8 ticks
        // apart.
        game.tick(7);
        assertEquals(14, zombie.method_6032());
        game.tick(1);
        assertEquals(8, zombie.method_6032());
        // The decoy keeps full health, so the turret chose the target nearer its block centre, not
        // its corner.
        assertEquals(20, decoy.method_6032());
        // The newest class_2622 sent by the world must carry IsShooting = true.
        class_2487 synced = ((class_2622) game.world.sentUpdates.get(game.world.sentUpdates.size() - 1)).nbt();
        assertTrue(synced.method_10577("IsShooting"));
    }

    /** Which of a cow, a zombie and a phantom the turret hurts in 30 ticks. */
    private boolean[] hits(TargetMode mode) {
        // The mode is set before the mobs appear, so every tick filters by it.
        turret.setTargetMode(mode);
        turret.method_5447(0, new class_1799(ModItems.AP_AMMO, 64));
        // Cow 2 blocks out along z, zombie 6, phantom 5.5 above the block centre and 4 along z,
        // about 6.8 away.
        class_1308 cow = game.spawn(new Game.Cow(game.world), 0.5, 64, 2.5);
        class_1308 zombie = game.spawn(new Game.Zombie(game.world), 0.5, 64, 6.5);
        class_1308 phantom = game.spawn(new Game.Phantom(game.world), 0.5, 70, 4.5);
        game.tick(30);
        // Health below 20 counts as a hit.
        return new boolean[] {cow.method_6032() < 20, zombie.method_6032() < 20, phantom.method_6032() < 20};
    }

    @Test
    void groundModeSkipsFlyersAirModeSkipsWalkersPassiveMobsAreSpared() {
        // Each mode runs on a new TurretTest with its own Game and turret, so hits from one mode
        // cannot leak into the next.
        assertArrayEquals(new boolean[] {false, true, true}, new TurretTest().hits(TargetMode.ALL));
        assertArrayEquals(new boolean[] {false, true, false}, new TurretTest().hits(TargetMode.GROUND));
        assertArrayEquals(new boolean[] {false, false, true}, new TurretTest().hits(TargetMode.AIR));
        turret.setTargetMode(TargetMode.GROUND);
        turret.method_5447(0, new class_1799(ModItems.AP_AMMO, 64));
        // In GROUND mode both zombies must stay unhurt: one has method_5875(true) set, the other
        // floats at y 67.5, 3 above the block centre and 3 along z.
        class_1308 hovering = game.spawn(new Game.Zombie(game.world), 0.5, 64, 6.5);
        hovering.method_5875(true);
        class_1308 high = game.spawn(new Game.Zombie(game.world), 0.5, 67.5, 3.5);
        game.tick(30);
        assertEquals(20, hovering.method_6032());
        assertEquals(20, high.method_6032());
    }

    @Test
    void inventoryModeAndAnglesSurviveSaveAndLoad() {
        turret.method_5447(3, new class_1799(ModItems.AP_AMMO, 7));
        turret.setTargetMode(TargetMode.AIR);
        turret.yaw = 33;
        turret.pitch = -12;
        // The block entity is saved and loaded into a separate one, so only what the NBT carries
        // survives: 7 in slot 3, AIR, yaw 33 and pitch -12.
        class_2487 saved = turret.method_38244(game.world.method_30349());
        TurretBlockEntity loaded = new TurretBlockEntity(pos, ModBlocks.TURRET.method_9564());
        loaded.method_58690(saved, game.world.method_30349());
        assertEquals(7, loaded.method_5438(3).method_7947());
        assertEquals(TargetMode.AIR, loaded.getTargetMode());
        assertEquals(33, loaded.yaw);
        assertEquals(-12, loaded.pitch);
    }

    @Test
    void rightClickOpensItsMenuAndShiftClickMovesStacks() {
        // Twenty rounds in player inventory slot 0 before the menu opens.
        game.player.method_31548().method_5447(0, new class_1799(ModItems.STANDARD_AMMO, 20));
        game.rightClick(pos);
        TurretScreenHandler menu = assertInstanceOf(TurretScreenHandler.class, game.player.field_7512);
        class_332 frame = new class_332();
        // After the right-click field_1755 must be a TurretScreen; rendering it once into the
        // recording class_332 lets the textures be counted.
        assertInstanceOf(TurretScreen.class, game.client.field_1755).method_25394(frame, 0, 0, 0);
        assertEquals(1, frame.textures.size()); // one background a frame
        // 5 turret slots and 36 player slots, so index 32 = 5 + 27 is the first hotbar slot.
        assertEquals(5 + 36, menu.field_7761.size());
        // Quick-moving that slot must move all 20 rounds into turret slot 0.
        menu.method_7593(5 + 27, 0, class_1713.field_7794, game.player); // hotbar slot 0
        assertEquals(20, turret.method_5438(0).method_7947());
        // Moving turret slot 0 back empties the turret, and the stack is expected in player index
        // 8, the last hotbar slot, not index 0.
        menu.method_7593(0, 0, class_1713.field_7794, game.player);
        assertTrue(turret.method_5442());
        assertEquals(20, game.player.method_31548().method_5438(8).method_7947()); // last hotbar slot
    }

    @Test
    void modeButtonCyclesTheTurretThroughItsPayloadOnlyWithinReach() {
        game.rightClick(pos);
        // The mode button is the screen's first child.
        class_4185 button = (class_4185) ((TurretScreen) game.client.field_1755).children.get(0);
        // The default label shows ALL; one press gives GROUND and two more return to ALL, so the
        // cycle has three steps.
        assertEquals("Режим: Земля-Воздух", button.method_25369().getString());
        button.method_25306();
        assertEquals(TargetMode.GROUND, turret.getTargetMode());
        assertEquals("Режим: Земля", button.method_25369().getString());
        button.method_25306();
        button.method_25306();
        assertEquals(TargetMode.ALL, turret.getTargetMode());
        // At (0.5, 64, 12) the player is about 11.5 blocks from the block centre, and a press
        // there must leave the mode at ALL.
        game.player.method_5814(0.5, 64, 12);
        button.method_25306();
        assertEquals(TargetMode.ALL, turret.getTargetMode());
    }

    @Test
    void hudShowsAmmoAndModeOrTheRedWarningWithinSixBlocks() {
        // The hit is aimed at the turret's centre.
        game.client.field_1765 = new class_3965(pos.method_46558(), pos);
        turret.method_5447(0, new class_1799(ModItems.STANDARD_AMMO, 12));
        // After each method_1574 the test reads player.lastOverlayMessage.
        game.client.method_1574();
        String line = game.player.lastOverlayMessage.getString();
        assertTrue(line.contains("Патроны: 12 шт.") && line.contains("Режим: Земля-Воздух"), line);
        // After method_5448 the message's third sibling must read "НЕТ ПАТРОНОВ! " and carry
        // class_124.field_1061.
        turret.method_5448();
        game.client.method_1574();
        class_5250 warning = (class_5250) ((class_5250) game.player.lastOverlayMessage).method_10855().get(2);
        assertEquals("НЕТ ПАТРОНОВ! ", warning.getString());
        assertTrue(warning.getFormatting().contains(class_124.field_1061));
        // Nulling the message first means a stale line cannot pass the check; at (0.5, 64, 7) the
        // player is about 6.5 blocks from the block centre and no message may be set.
        game.player.lastOverlayMessage = null;
        game.player.method_5814(0.5, 64, 7);
        game.client.method_1574();
        assertNull(game.player.lastOverlayMessage);
    }

    static class_4588.Recording.Part part(class_4597.Recording buffers, String name) {
        // Reads the first buffer in the recording and the first part with that name; no buffer or
        // no such part throws and fails the test.
        return buffers.buffers.values().iterator().next().parts.stream().filter(p -> p.name().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void renderersDrawTheModelWithInterpolatedAnglesAndSpinningBarrels() {
        turret.prevYaw = 10;
        turret.yaw = 20;
        turret.prevPitch = -10;
        turret.pitch = -20;
        class_4597.Recording buffers = new class_4597.Recording();
        // With 0.5f passed, yaw 10 → 20 gives 15° and pitch -10 → -20 gives -15°, compared in
        // radians.
        class_5616.create(ModBlockEntities.TURRET_BLOCK_ENTITY).method_3569(turret, 0.5f, new class_4587(), buffers, 0, 0);
        assertEquals(Math.toRadians(15), part(buffers, "yaw_head").yaw(), 1e-6);
        assertEquals(Math.toRadians(-15), part(buffers, "pitch_gun").pitch(), 1e-6);
        // barrelRoll is 0.04 after the idle render; the shooting render adds 0.6, giving 0.64.
        assertEquals(0.04f, turret.barrelRoll, 1e-6);
        turret.isShooting = true;
        class_5616.create(ModBlockEntities.TURRET_BLOCK_ENTITY).method_3569(turret, 0.5f, new class_4587(), buffers, 0, 0);
        assertEquals(0.64f, turret.barrelRoll, 1e-6);

        class_4597.Recording item = new class_4597.Recording();
        // The item renderer gets a new stack and null for the class_811 argument, and draws
        // yaw_head at yaw 0 whatever the block entity's angles.
        BuiltinItemRendererRegistry.INSTANCE.get(ModBlocks.TURRET).render(new class_1799(ModBlocks.TURRET), null, new class_4587(), item, 0, 0);
        assertEquals(0, part(item, "yaw_head").yaw());
    }
}
