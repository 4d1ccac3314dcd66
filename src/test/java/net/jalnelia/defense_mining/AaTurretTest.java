/*
 * Checks the AA turret in a Game harness that JUnit builds anew for each test method, with the
 * block at (0, 64, 0). The tests cover the right-click menu, targeting and missile use over
 * simulated ticks, saving and loading, the HUD overlay text and both renderers.
 */
package net.jalnelia.defense_mining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.jalnelia.defense_mining.block.ModBlocks;
import net.jalnelia.defense_mining.block.entity.AaTurretBlockEntity;
import net.jalnelia.defense_mining.block.entity.ModBlockEntities;
import net.jalnelia.defense_mining.item.ModItems;
import net.jalnelia.defense_mining.screen.TurretScreen;
import net.jalnelia.defense_mining.screen.TurretScreenHandler;
import net.minecraft.class_1308;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2622;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5616;

class AaTurretTest {
    private final Game game = new Game();
    private final class_2338 pos = game.place(ModBlocks.AA_TURRET, 0, 64, 0);
    private final AaTurretBlockEntity turret = game.blockEntity(pos);

    @Test
    void rightClickOpensTheTurretMenuWithoutModesAndTakesMissiles() {
        // Menu slot 5 + 27 is player slot 0, because the turret's 5 slots come first, then the 27
        // main slots, then the hotbar. A field_7794 click there moves all 16 missiles in, and the
        // same click on slot 0 moves them back.
        game.player.method_31548().method_5447(0, new class_1799(ModItems.AA_MISSILE, 16));
        game.rightClick(pos);
        TurretScreenHandler menu = assertInstanceOf(TurretScreenHandler.class, game.player.field_7512);
        // The screen's first child is the mode button. For the AA turret it has field_22763 false
        // and the fixed air-only label.
        class_4185 button = (class_4185) ((TurretScreen) game.client.field_1755).children.get(0);
        assertFalse(button.field_22763);
        assertEquals("Режим: Только Воздух", button.method_25369().getString());
        menu.method_7593(5 + 27, 0, class_1713.field_7794, game.player);
        assertEquals(16, turret.getTotalAmmoCount());
        menu.method_7593(0, 0, class_1713.field_7794, game.player);
        assertEquals(0, turret.getTotalAmmoCount());
    }

    @Test
    void holdsFireWithoutMissilesThenFiresOneAShotAtFlyingHostilesOnly() {
        // Only other ammo is loaded, so after 40 ticks the phantom overhead still has 20 health.
        turret.method_5447(1, new class_1799(ModItems.AP_AMMO, 4));
        class_1308 phantom = game.spawn(new Game.Phantom(game.world), 0.5, 72, 8.5);
        game.tick(40);
        assertEquals(20, phantom.method_6032());
        turret.method_5447(0, new class_1799(ModItems.AA_MISSILE, 4));
        class_1308 zombie = game.spawn(new Game.Zombie(game.world), 0.5, 64, 3.5);
        class_1308 bat = game.spawn(new Game.Cow(game.world), 0.5, 70, 3.5);
        bat.method_5875(true);
        // Nearer the block's corner than the phantom, but farther from its centre.
        class_1308 decoy = game.spawn(new Game.Phantom(game.world), -8.4, 72, 0.5);
        // The phantom's squared distance to the centre is 120.25 against the decoy's 135.46, so
        // only the phantom is hit.
        game.tick(20);
        assertTrue(phantom.method_6032() < 20);
        assertEquals(20, decoy.method_6032());
        game.tick(20);
        assertEquals(20, zombie.method_6032());
        assertEquals(20, bat.method_6032());
        // Each shot plays one sound and spends one missile, so ammo equals 4 minus the sounds
        // played.
        assertEquals(4 - game.world.playedSounds.size(), turret.getTotalAmmoCount());
        assertTrue(turret.getTotalAmmoCount() < 4);
        class_2487 synced = ((class_2622) game.world.sentUpdates.get(game.world.sentUpdates.size() - 1)).nbt();
        assertEquals(turret.pitch, synced.method_10583("Pitch"));

        // A fresh block entity loaded from method_38244 must match the ammo and both angles.
        AaTurretBlockEntity loaded = new AaTurretBlockEntity(pos, ModBlocks.AA_TURRET.method_9564());
        loaded.method_58690(turret.method_38244(game.world.method_30349()), game.world.method_30349());
        assertEquals(turret.getTotalAmmoCount(), loaded.getTotalAmmoCount());
        assertEquals(turret.yaw, loaded.yaw);
        assertEquals(turret.pitch, loaded.pitch);
    }

    @Test
    void hudShowsMissilesOrTheirAbsence() {
        // A block hit at the turret's centre goes into field_1765. After each method_1574 the
        // overlay shows the count, and after method_5448 empties the slots it shows the
        // no-missiles text.
        game.client.field_1765 = new class_3965(pos.method_46558(), pos);
        turret.method_5447(2, new class_1799(ModItems.AA_MISSILE, 3));
        game.client.method_1574();
        assertTrue(game.player.lastOverlayMessage.getString().contains("Ракеты: 3 шт."));
        turret.method_5448();
        game.client.method_1574();
        assertTrue(game.player.lastOverlayMessage.getString().contains("НЕТ РАКЕТ!"));
    }

    @Test
    void renderersDrawTheModelWithTheTurretsAngles() {
        turret.prevYaw = 40;
        turret.yaw = 50;
        turret.prevPitch = -30;
        turret.pitch = -40;
        class_4597.Recording buffers = new class_4597.Recording();
        // At partial tick 0.5 the angles blend to 45 and -35 degrees, checked in radians on the
        // yaw_head and pitch_rack parts.
        class_5616.create(ModBlockEntities.AA_TURRET_BLOCK_ENTITY).method_3569(turret, 0.5f, new class_4587(), buffers, 0, 0);
        assertEquals(Math.toRadians(45), TurretTest.part(buffers, "yaw_head").yaw(), 1e-6);
        assertEquals(Math.toRadians(-35), TurretTest.part(buffers, "pitch_rack").pitch(), 1e-6);

        class_4597.Recording item = new class_4597.Recording();
        // The item renderer, given no block entity, draws pitch_rack at -20 degrees.
        BuiltinItemRendererRegistry.INSTANCE.get(ModBlocks.AA_TURRET).render(new class_1799(ModBlocks.AA_TURRET), null, new class_4587(), item, 0, 0);
        assertEquals(Math.toRadians(-20), TurretTest.part(item, "pitch_rack").pitch(), 1e-6);
    }
}
