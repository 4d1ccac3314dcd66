/*
 * Runs a turret's server-side logic and stores its five-slot ammo inventory. Each tick it looks
 * for living hostile entities in a box around the block that fit the current TargetMode, and turns
 * toward the nearest one at a limited speed. It fires once it has stayed aimed for four ticks,
 * spending one item from the first slot that holds ammo. With no target, or no ammo, it sweeps
 * slowly from side to side instead. The angles, shooting flag, mode and inventory are saved to NBT
 * and sent to clients in the update packet, and method_5431 pushes a block update so clients
 * receive them.
 */
package net.jalnelia.defense_mining.block.entity;

import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.jalnelia.defense_mining.item.ModItems;
import net.jalnelia.defense_mining.screen.TurretScreenHandler;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1307;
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
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class TurretBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory<class_2338>, class_1263 {
    public float yaw = 0;
    public float pitch = 0;
    public float prevYaw = 0;
    public float prevPitch = 0;
    public boolean isShooting = false;
    public float barrelRoll = 0;

    private int scanTimer = 0;
    private int aimLockTicks = 0;
    /**
     * Pitch here is negative when aiming upward, because tick negates the elevation angle. So AIR
     * allows up to 85 degrees up and 10 down, while GROUND allows only 20 up.
     */
    public enum TargetMode {
        GROUND("Земля", -20.0F, 35.0F),
        AIR("Воздух", -85.0F, 10.0F),
        ALL("Земля-Воздух", -85.0F, 35.0F);

        private final String displayName;
        public final float minPitch;
        public final float maxPitch;

        TargetMode(String displayName, float minPitch, float maxPitch) {
            this.displayName = displayName;
            this.minPitch = minPitch;
            this.maxPitch = maxPitch;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    private TargetMode targetMode = TargetMode.ALL;

    /**
     * Holds five slots, all starting empty; any of them may hold either ammo type.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(5, class_1799.field_8037);

    /**
     * Ticks left before the next shot is allowed; tick lowers it by one on the server until it
     * reaches zero.
     */
    private int cooldown = 0;

    public TurretBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.TURRET_BLOCK_ENTITY, pos, state);
    }

    public TargetMode getTargetMode() {
        return targetMode;
    }

    public void setTargetMode(TargetMode targetMode) {
        this.targetMode = targetMode;
        this.method_5431();
    }

    public void cycleMode() {
        TargetMode[] modes = TargetMode.values();
        // Wraps around after the last constant, e.g. ALL (ordinal 2) gives (2 + 1) % 3 = 0, which
        // is GROUND.
        int nextIndex = (targetMode.ordinal() + 1) % modes.length;
        this.setTargetMode(modes[nextIndex]);
    }

    @Override
    public void method_5431() {
        super.method_5431();
        // Only runs on the server when a level is attached. It re-applies the unchanged state with
        // flag 3 so that clients get the block entity's new data.
        if (this.field_11863 != null && !this.field_11863.field_9236) {
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
        }
    }

    public static void tick(class_1937 level, class_2338 pos, class_2680 state, TurretBlockEntity blockEntity) {
        // These are copied before the client-side return, so on both sides they hold the angles
        // from the start of the tick.
        blockEntity.prevYaw = blockEntity.yaw;
        blockEntity.prevPitch = blockEntity.pitch;

        if (level.method_8608()) return;
        if (blockEntity.cooldown > 0) blockEntity.cooldown--;

        int ammoSlot = -1;
        float damage = 0;
        int shootDelay = 0;

        // Slots are checked from 0 upward, and the first stack of either ammo type decides what is
        // fired. Standard ammo does 6 damage with an 8-tick delay, AP ammo 14 damage with a 4-tick
        // delay.
        for (int i = 0; i < blockEntity.method_5439(); i++) {
            class_1799 stack = blockEntity.method_5438(i);
            if (!stack.method_7960()) {
                if (stack.method_31574(ModItems.STANDARD_AMMO)) {
                    ammoSlot = i;
                    damage = 6.0f;
                    shootDelay = 8;
                    break;
                } else if (stack.method_31574(ModItems.AP_AMMO)) {
                    ammoSlot = i;
                    damage = 14.0f;
                    shootDelay = 4;
                    break;
                }
            }
        }

        // The box reaches 16 blocks out from the block on every side.
        class_238 box = new class_238(pos).method_1014(16.0D);
        List<class_1308> targets = level.method_8390(class_1308.class, box, entity -> {
            // A target must be alive and a class_1569. The mode filter then decides between flying
            // and ground targets, and ALL lets both through.
            if (!entity.method_5805() || !(entity instanceof class_1569)) return false;

            boolean isFlying = isFlying(entity, pos);
            TargetMode mode = blockEntity.getTargetMode();

            if (mode == TargetMode.GROUND && isFlying) return false;
            if (mode == TargetMode.AIR && !isFlying) return false;
            return true;
        });

        // Picks the target whose position has the smallest squared distance to the block's centre.
        class_1308 target = targets.stream()
                .min(Comparator.comparingDouble((class_1308 e) -> e.method_5707(pos.method_46558())))
                .orElse(null);

        boolean wasShooting = blockEntity.isShooting;

        if (target != null && ammoSlot != -1) {
            double dx = target.method_23317() - (pos.method_10263() + 0.5);
            double dy = target.method_23320() - (pos.method_10264() + 0.7);
            double dz = target.method_23321() - (pos.method_10260() + 0.5);
            double distXZ = Math.sqrt(dx * dx + dz * dz);

            // Subtracting 90 makes yaw 0 face +z, e.g. dx = 0 and dz = 1 gives atan2 = 90 degrees,
            // which becomes a yaw of 0.
            float targetYaw = (float) Math.toDegrees(class_3532.method_15349(dz, dx)) - 90;
            // For example, a target 3 blocks above the muzzle height at 4 blocks horizontally
            // gives atan2 = 36.87, so the pitch is -36.87. GROUND mode clamps this to -20.
            float rawPitch = (float) -Math.toDegrees(class_3532.method_15349(dy, distXZ));
            float targetPitch = class_3532.method_15363(rawPitch, blockEntity.targetMode.minPitch, blockEntity.targetMode.maxPitch);

            blockEntity.yaw = approachAngle(blockEntity.yaw, targetYaw, ROTATION_SPEED);
            blockEntity.pitch = approachAngle(blockEntity.pitch, targetPitch, ROTATION_SPEED);

            // Yaw error is wrapped so that 350 and -10 count as equal. Pitch stays inside the
            // clamped range, so it is compared directly.
            float yawDiff = Math.abs(class_3532.method_15393(targetYaw - blockEntity.yaw));
            float pitchDiff = Math.abs(targetPitch - blockEntity.pitch);

            boolean isAimed = yawDiff < 5.0f && pitchDiff < 5.0f;

            if (isAimed) {
                blockEntity.isShooting = true;
                blockEntity.aimLockTicks++;

                // The turret must stay within 5 degrees for four ticks in a row, because
                // aimLockTicks resets whenever aim or the target is lost. The cooldown must also
                // have run out.
                if (blockEntity.aimLockTicks >= 4 && blockEntity.cooldown <= 0) {
                    target.method_5643(level.method_48963().method_48830(), damage);
                    class_1799 ammoStack = blockEntity.method_5438(ammoSlot);
                    // The stack is written back through method_5447, which stores it and calls
                    // method_5431.
                    ammoStack.method_7934(1);
                    blockEntity.method_5447(ammoSlot, ammoStack);

                    if (level instanceof class_3218 serverLevel) {
                        class_243 start = class_243.method_24953(pos).method_1031(0, 0.4, 0);
                        class_243 end = target.method_33571();

                        // Draws eight particles at progress 0, 0.125 and so on up to 0.875, so
                        // none is placed exactly at the target's eye position.
                        for (int i = 0; i < 8; i++) {
                            double progress = i / 8.0;
                            double px = start.field_1352 + (end.field_1352 - start.field_1352) * progress;
                            double py = start.field_1351 + (end.field_1351 - start.field_1351) * progress;
                            double pz = start.field_1350 + (end.field_1350 - start.field_1350) * progress;
                            serverLevel.method_14199(class_2398.field_11205, px, py, pz, 1, 0.0, 0.0, 0.0, 0.0);
                        }

                        serverLevel.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                                class_3417.field_15152.comp_349(), class_3419.field_15245, 0.25F, 2.0F);
                    }

                    // The cooldown is lowered at the start of each tick, so a delay of 8 lets the
                    // next shot come eight ticks after this one.
                    blockEntity.cooldown = shootDelay;
                    blockEntity.method_5431();
                }
            } else {
                blockEntity.isShooting = false;
                blockEntity.aimLockTicks = 0;
            }
        } else {
            blockEntity.isShooting = false;
            blockEntity.aimLockTicks = 0;

            // Idle sweep; the position-based offset keeps neighbouring turrets out of sync
            blockEntity.scanTimer++;
            // For example, x = 2 and z = 3 give 62 + 51 = 113, which shifts the sweep phase.
            float coordOffset = pos.method_10263() * 31 + pos.method_10260() * 17;
            // The sweep goes between -45 and 45 degrees, with a period of 2π / 0.03, about 209
            // ticks.
            float scanTargetYaw = (float) Math.sin((blockEntity.scanTimer + coordOffset) * 0.03F) * 45.0F;

            blockEntity.yaw = approachAngle(blockEntity.yaw, scanTargetYaw, 1.5f);
            blockEntity.pitch = approachAngle(blockEntity.pitch, 0, 2.0f);
        }

        // A flag-2 update is sent only when the yaw, pitch or shooting flag changed during this
        // tick.
        if (blockEntity.yaw != blockEntity.prevYaw || blockEntity.pitch != blockEntity.prevPitch || blockEntity.isShooting != wasShooting) {
            level.method_8413(pos, state, state, 2);
        }
    }

    /**
     * An entity counts as flying if it is a class_1307, if method_5740 is true, or if it is more
     * than 3 blocks above the turret's Y.
     */
    static boolean isFlying(class_1308 entity, class_2338 pos) {
        return entity instanceof class_1307 || entity.method_5740() || entity.method_23318() > pos.method_10264() + 3.0D;
    }

    static final float ROTATION_SPEED = 8.0f;

    /**
     * The difference is wrapped into -180..180 and then clamped to ±step. For example, current 170
     * and target -170 give a difference of 20, which is clamped to 8, so 178 is returned. The sum
     * itself is not wrapped.
     */
    static float approachAngle(float current, float target, float step) {
        float diff = class_3532.method_15393(target - current);
        if (diff > step) diff = step;
        if (diff < -step) diff = -step;
        return current + diff;
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        // Writes the inventory slots, the mode as its ordinal, the yaw, the pitch and the shooting
        // flag.
        class_1262.method_5426(tag, this.inventory, registries);
        tag.method_10569("TargetMode", this.targetMode.ordinal());
        tag.method_10548("Yaw", this.yaw);
        tag.method_10548("Pitch", this.pitch);
        tag.method_10556("IsShooting", this.isShooting);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Clearing first means slots that are missing from the tag end up empty rather than
        // keeping their old stacks.
        this.inventory.clear();
        class_1262.method_5429(tag, this.inventory, registries);
        // The mode is read back by ordinal, so reordering the enum constants would change the
        // meaning of saved values.
        if (tag.method_10545("TargetMode")) this.targetMode = TargetMode.values()[tag.method_10550("TargetMode")];
        if (tag.method_10545("Yaw")) this.yaw = tag.method_10583("Yaw");
        if (tag.method_10545("Pitch")) this.pitch = tag.method_10583("Pitch");
        if (tag.method_10545("IsShooting")) this.isShooting = tag.method_10577("IsShooting");
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Adds the full saved data, inventory included, to the data sent when a client first loads
        // the block.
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
    public boolean method_5442() {
        for (class_1799 stack : inventory) {
            if (!stack.method_7960()) return false;
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) { return inventory.get(slot); }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Only calls method_5431 when something was actually removed.
        class_1799 stack = class_1262.method_5430(inventory, slot, amount);
        if (!stack.method_7960()) this.method_5431();
        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) { return class_1262.method_5428(inventory, slot); }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
        // The stack is stored first and then capped in place, so the stored stack itself is
        // limited to method_5444.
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

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) {
        // Sends the block position to the client as opening data; createMenu passes the same
        // position to the handler.
        return this.field_11867;
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43470("Настройки Турели");
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new TurretScreenHandler(syncId, playerInventory, this.field_11867);
    }

    /**
     * Adds up both ammo types across all slots, unlike tick, which only looks at the first ammo
     * slot.
     */
    public int getTotalAmmoCount() {
        int total = 0;
        for (class_1799 stack : this.inventory) {
            if (stack.method_31574(ModItems.STANDARD_AMMO) || stack.method_31574(ModItems.AP_AMMO)) {
                total += stack.method_7947();
            }
        }
        return total;
    }
}
