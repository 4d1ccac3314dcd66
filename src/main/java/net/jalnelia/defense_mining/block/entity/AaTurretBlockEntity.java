/*
 * Runs an anti-air launcher as a block entity that is also a five-slot inventory and the menu
 * factory for TurretScreenHandler. Its static tick is reached through the ticker TurretBlock
 * receives in ModBlocks. Each tick it copies the angles for render blending. Where method_8608 is
 * false, it then counts down the reload, finds a missile slot, picks the nearest qualifying mob,
 * turns toward it and fires once aim has held. Slot changes and angle changes both issue a block
 * update.
 */
package net.jalnelia.defense_mining.block.entity;

import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.jalnelia.defense_mining.item.ModItems;
import net.jalnelia.defense_mining.screen.TurretScreenHandler;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1308;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

/**
 * Anti-air turret: engages only flying hostile mobs (flying as TurretBlockEntity judges it) and
 * fires AA missiles, one missile a shot. It has no target modes.
 */
public class AaTurretBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory<class_2338>, class_1263 {
    private static final float MISSILE_DAMAGE = 20.0f;
    /**
     * Assigned to cooldown after each shot. tick lowers cooldown before checking it, so a shot at
     * tick F allows the next one at F+20 at the earliest.
     */
    private static final int RELOAD_TICKS = 20;

    public float yaw = 0;
    public float pitch = 0;
    /**
     * Copied from yaw and pitch at the very start of each tick. The renderer blends from these to
     * the current angles by the partial tick: prevYaw 40 and yaw 50 at 0.5 draw the head at 45
     * degrees.
     */
    public float prevYaw = 0;
    public float prevPitch = 0;

    /**
     * Counts consecutive ticks with aim inside 5 degrees on both axes. A miss, a lost target or
     * running out of missiles resets it. Neither this nor cooldown is saved, so both are 0 after
     * loading.
     */
    private int aimLockTicks = 0;
    private int cooldown = 0;

    private final class_2371<class_1799> inventory = class_2371.method_10213(5, class_1799.field_8037);

    public AaTurretBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.AA_TURRET_BLOCK_ENTITY, pos, state);
    }

    @Override
    public void method_5431() {
        super.method_5431();
        // Slot changes also issue the same block update that tick sends when the angles move. The
        // null check covers a block entity built straight from its constructor, like the test's
        // loaded copy.
        if (this.field_11863 != null && !this.field_11863.field_9236) {
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
        }
    }

    public static void tick(class_1937 level, class_2338 pos, class_2680 state, AaTurretBlockEntity blockEntity) {
        blockEntity.prevYaw = blockEntity.yaw;
        blockEntity.prevPitch = blockEntity.pitch;

        if (level.method_8608()) return;
        if (blockEntity.cooldown > 0) blockEntity.cooldown--;

        // Takes the first slot from index 0 that holds missiles. With none found (-1), the turret
        // does not aim at all and drops into the no-target branch.
        int missileSlot = -1;
        for (int i = 0; i < blockEntity.method_5439(); i++) {
            if (blockEntity.method_5438(i).method_31574(ModItems.AA_MISSILE)) {
                missileSlot = i;
                break;
            }
        }

        // Зенитный комплекс бьёт дальше обычной турели
        class_238 box = new class_238(pos).method_1014(32.0D);
        // A candidate must pass method_5805, be a class_1569 and pass TurretBlockEntity.isFlying
        // as seen from this block. The tests show a ground zombie and a cow with method_5875(true)
        // left alone.
        List<class_1308> targets = level.method_8390(class_1308.class, box, entity ->
                entity.method_5805() && entity instanceof class_1569 && TurretBlockEntity.isFlying(entity, pos));

        // Picks the nearest by squared distance to the block centre. With the turret at (0, 64,
        // 0), a phantom at (0.5, 72, 8.5) scores 120.25 and one at (-8.4, 72, 0.5) scores 135.46,
        // even though the second is nearer the block's corner. An empty list gives null.
        class_1308 target = targets.stream()
                .min(Comparator.comparingDouble((class_1308 e) -> e.method_5707(pos.method_46558())))
                .orElse(null);

        if (target != null && missileSlot != -1) {
            double dx = target.method_23317() - (pos.method_10263() + 0.5);
            double dy = target.method_23320() - (pos.method_10264() + 0.7);
            double dz = target.method_23321() - (pos.method_10260() + 0.5);
            double distXZ = Math.sqrt(dx * dx + dz * dz);

            float targetYaw = (float) Math.toDegrees(class_3532.method_15349(dz, dx)) - 90;
            float rawPitch = (float) -Math.toDegrees(class_3532.method_15349(dy, distXZ));
            float targetPitch = class_3532.method_15363(rawPitch, TurretBlockEntity.TargetMode.AIR.minPitch, TurretBlockEntity.TargetMode.AIR.maxPitch);

            blockEntity.yaw = TurretBlockEntity.approachAngle(blockEntity.yaw, targetYaw, TurretBlockEntity.ROTATION_SPEED);
            blockEntity.pitch = TurretBlockEntity.approachAngle(blockEntity.pitch, targetPitch, TurretBlockEntity.ROTATION_SPEED);

            float yawDiff = Math.abs(class_3532.method_15393(targetYaw - blockEntity.yaw));
            float pitchDiff = Math.abs(targetPitch - blockEntity.pitch);

            if (yawDiff < 5.0f && pitchDiff < 5.0f) {
                blockEntity.aimLockTicks++;
                // aimLockTicks keeps counting past 4, so while aim holds, the next shot comes as
                // soon as cooldown reaches 0.
                if (blockEntity.aimLockTicks >= 4 && blockEntity.cooldown <= 0) {
                    target.method_5643(level.method_48963().method_48830(), MISSILE_DAMAGE);
                    class_1799 missiles = blockEntity.method_5438(missileSlot);
                    missiles.method_7934(1);
                    // Writing the shrunk stack back through method_5447 runs method_5431, so the
                    // spent missile is saved and a block update goes out.
                    blockEntity.method_5447(missileSlot, missiles);
                    level.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                            class_3417.field_15152.comp_349(), class_3419.field_15245, 0.5F, 0.8F);
                    blockEntity.cooldown = RELOAD_TICKS;
                }
            } else {
                blockEntity.aimLockTicks = 0;
            }
        } else {
            blockEntity.aimLockTicks = 0;
            // Без цели пусковая установка возвращается в походное положение
            blockEntity.pitch = TurretBlockEntity.approachAngle(blockEntity.pitch, 0, 2.0f);
        }

        // Updates only on ticks where an angle differs from the copies taken at the top.
        if (blockEntity.yaw != blockEntity.prevYaw || blockEntity.pitch != blockEntity.prevPitch) {
            level.method_8413(pos, state, state, 2);
        }
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5426(tag, this.inventory, registries);
        tag.method_10548("Yaw", this.yaw);
        tag.method_10548("Pitch", this.pitch);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Clearing first means a slot the tag leaves out cannot keep an old stack. Yaw and Pitch
        // keep their current values when method_10545 finds no key.
        this.inventory.clear();
        class_1262.method_5429(tag, this.inventory, registries);
        if (tag.method_10545("Yaw")) this.yaw = tag.method_10583("Yaw");
        if (tag.method_10545("Pitch")) this.pitch = tag.method_10583("Pitch");
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Reuses the saving fields, inventory included. The test reads Pitch from the last
        // class_2622 sent.
        class_2487 tag = super.method_16887(registries);
        this.method_11007(tag, registries);
        return tag;
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public int method_5439() { return inventory.size(); }

    @Override
    public boolean method_5442() { return inventory.stream().allMatch(class_1799::method_7960); }

    @Override
    public class_1799 method_5438(int slot) { return inventory.get(slot); }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = class_1262.method_5430(inventory, slot, amount);
        if (!stack.method_7960()) this.method_5431();
        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) { return class_1262.method_5428(inventory, slot); }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Stores the given stack object itself and then trims it to method_5444, so the caller's
        // own stack is the one shortened.
        inventory.set(slot, stack);
        if (stack.method_7947() > method_5444()) {
            stack.method_7939(method_5444());
        }
        this.method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    public void method_5448() {
        inventory.clear();
        this.method_5431();
    }

    /**
     * TurretScreenHandler is rebuilt from this position and finds this block entity there.
     */
    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        return this.field_11867;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470("Комплекс ПВО");
    }

    /**
     * Being no TurretBlockEntity, this block entity makes the handler report no modes and show the
     * fixed air-only name.
     */
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new TurretScreenHandler(syncId, playerInventory, this.field_11867);
    }

    public int getTotalAmmoCount() {
        int total = 0;
        for (class_1799 stack : this.inventory) {
            if (stack.method_31574(ModItems.AA_MISSILE)) {
                total += stack.method_7947();
            }
        }
        return total;
    }
}
