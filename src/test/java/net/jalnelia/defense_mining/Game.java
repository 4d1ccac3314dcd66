/*
 * Builds one player in one server world and points the client from class_310.method_1551 at both,
 * so any player, world, field_1765 or field_1755 left on that client by an earlier Game is
 * replaced. Tests then call the helpers in sequence: place a block, fetch its block entity,
 * right-click it, spawn mobs and advance the world tick by tick.
 */
package net.jalnelia.defense_mining;

import net.minecraft.class_1307;
import net.minecraft.class_1308;
import net.minecraft.class_1569;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

/** A fresh single-player game on the stand-in host: a server world, its player, and the client showing both. */
final class Game {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world;
    final class_3222 player;
    final class_310 client = class_310.method_1551();

    Game() {
        server.method_3735();
        world = server.method_30002();
        player = new class_3222(server, world);
        // The player starts at (0.5, 64, -1.5), about 2 blocks from the centre of a block placed
        // at the origin, which is where TurretTest puts its turret.
        player.method_5814(0.5, 64, -1.5);
        client.field_1724 = player;
        client.field_1687 = world;
        // A test starts with both fields null; TurretTest sets field_1765 itself and reads
        // field_1755 after a right-click.
        client.field_1765 = null;
        client.field_1755 = null;
    }

    class_2338 place(class_2248 block, int x, int y, int z) {
        class_2338 pos = new class_2338(x, y, z);
        world.method_8501(pos, block.method_9564());
        return pos;
    }

    /**
     * The caller picks T, so a wrong type is not caught here and only fails with
     * ClassCastException where the result is assigned or used.
     */
    @SuppressWarnings("unchecked")
    <T extends class_2586> T blockEntity(class_2338 pos) {
        return (T) world.method_8321(pos);
    }

    void rightClick(class_2338 pos) {
        // The hit is built from the block's method_46558 point and the position itself, then
        // handed to field_13974 with the world.
        player.field_13974.method_14262(world, new class_3965(pos.method_46558(), pos));
    }

    void tick(int ticks) {
        // Each step calls method_18471 once, so tick(3) runs it three times; zero or a negative
        // count does nothing.
        for (int i = 0; i < ticks; i++) world.method_18471();
    }

    <T extends class_1308> T spawn(T mob, double x, double y, double z) {
        // The position is set before method_8649, so the mob enters the world at (x, y, z); the
        // same object is returned so tests can read its health later.
        mob.method_5814(x, y, z);
        world.method_8649(mob);
        return mob;
    }

    /**
     * Zombie and Phantom implement class_1569 and Cow does not; TurretTest expects the cow never
     * to be hit and the phantom, a class_1307, to count as an air target.
     */
    static class Zombie extends class_1308 implements class_1569 {
        Zombie(class_1937 world) { super(world); }
    }

    static class Phantom extends class_1307 implements class_1569 {
        Phantom(class_1937 world) { super(world); }
    }

    static class Cow extends class_1308 {
        Cow(class_1937 world) { super(world); }
    }
}
