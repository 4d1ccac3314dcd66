/*
 * Draws the turret block entity each frame. It moves and flips the matrix stack, blends the
 * entity's previous and current yaw and pitch by the partial tick, advances a barrel spin value
 * stored on the block entity, poses the model with all three angles and renders it with one fixed
 * texture. The spin value is the only state this renderer writes back to the entity.
 */
package net.jalnelia.defense_mining.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalnelia.defense_mining.DefenseAndMining;
import net.jalnelia.defense_mining.block.entity.TurretBlockEntity;
import net.jalnelia.defense_mining.client.model.TurretModel;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

// Renders the turret model
@Environment(EnvType.CLIENT)
public class TurretBlockEntityRenderer implements class_827<TurretBlockEntity> {
    private static final class_2960 TEXTURE = DefenseAndMining.id("textures/entity/turret.png");
    private final TurretModel model;

    public TurretBlockEntityRenderer(class_5614.class_5615 context) {
        // The context gives us loaders for things like models
        this.model = new TurretModel(context.method_32140(TurretModel.LAYER_LOCATION));
    }

    @Override
    public void method_3569(TurretBlockEntity turret, float tickDelta, class_4587 matrices, class_4597 vertices, int light, int overlay) {
        // Paired with the call at the end of the method, so the offset and flip below affect only
        // this turret and not what is drawn after it.
        matrices.method_22903();

        matrices.method_22904(0.5, 1.5, 0.5);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0f));

        float currentYaw = class_3532.method_17821(tickDelta, turret.prevYaw, turret.yaw);
        float currentPitch = class_3532.method_17821(tickDelta, turret.prevPitch, turret.pitch);

        float spinSpeed = turret.isShooting ? 0.6f : 0.04f;

        // The value lives on the block entity and grows with each draw; this method does not reset
        // or wrap it. For example, 100 draws while shooting add 60.0, and 100 idle draws add 4.0.
        turret.barrelRoll += spinSpeed;

        model.setAngles(currentYaw, currentPitch, turret.barrelRoll);

        class_4588 vertexConsumer = vertices.getBuffer(class_1921.method_23578(TEXTURE));

        model.method_2828(matrices, vertexConsumer, light, overlay, -1);

        matrices.method_22909();
    }
}
