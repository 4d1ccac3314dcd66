/*
 * Carries one position, the one TurretScreen's mode button reads from getBlockPos(), from client
 * to server. TYPE names the payload by the "cycle_turret_mode" id, and STREAM_CODEC writes and
 * reads only the pos field through class_2338.field_48404.
 */
package net.jalnelia.defense_mining.network;

import net.jalnelia.defense_mining.DefenseAndMining;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record CycleTurretModePayload(class_2338 pos) implements class_8710 {
    public static final class_8710.class_9154<CycleTurretModePayload> TYPE = new class_8710.class_9154<>(DefenseAndMining.id("cycle_turret_mode"));
    
    /**
     * The codec rebuilds the record from that single field, so adding a component means extending
     * this codec too.
     */
    public static final class_9139<class_2540, CycleTurretModePayload> STREAM_CODEC = class_9139.method_56434(
        class_2338.field_48404, CycleTurretModePayload::pos,
        CycleTurretModePayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
