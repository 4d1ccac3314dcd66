package net.jalnelia.defense_mining.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalnelia.defense_mining.DefenseAndMining;
import net.jalnelia.defense_mining.block.entity.AaTurretBlockEntity;
import net.jalnelia.defense_mining.client.model.AaTurretModel;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

// Renders the AA turret model
@Environment(EnvType.CLIENT)
public class AaTurretBlockEntityRenderer implements class_827<AaTurretBlockEntity> {
    /**
     * Texture bound to the model's layer; the path must match a file under the mod's assets or the
     * model renders with the missing-texture pattern.
     */
    private static final class_2960 TEXTURE = DefenseAndMining.id("textures/entity/aa_turret.png");
    private final AaTurretModel model;

    public AaTurretBlockEntityRenderer(class_5614.class_5615 context) {
        // The context gives us loaders for things like models
        this.model = new AaTurretModel(context.method_32140(AaTurretModel.LAYER_LOCATION));
    }

    @Override
    public void method_3569(AaTurretBlockEntity turret, float tickDelta, class_4587 matrices, class_4597 vertices, int light, int overlay) {
        // Push here is paired with the pop at the end so the translate and flip below do not leak
        // into later block entities.
        matrices.method_22903();

        // Standard Minecraft transformations to center and flip the model correctly.
        matrices.method_22904(0.5, 1.5, 0.5);
        // The flip turns the model upside down about the axis, which is why the translate above
        // uses 1.5 on Y instead of 0.5.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0f));
        // Calculate the smoothly interpolated angles between ticks
        float currentYaw = class_3532.method_17821(tickDelta, turret.prevYaw, turret.yaw);
        // Interpolating between the previous and current tick values keeps the turret from
        // snapping once per tick at high frame rates; tickDelta 0.5 with prevYaw 10 and yaw 20
        // gives 15.
        float currentPitch = class_3532.method_17821(tickDelta, turret.prevPitch, turret.pitch);

        // Angles are set on the shared model right before drawing, so every turret must set them
        // each frame or it inherits the last one drawn.
        model.setAngles(currentYaw, currentPitch);

        // Get the correct rendering method for our model's texture
        class_4588 vertexConsumer = vertices.getBuffer(class_1921.method_23578(TEXTURE));

        // Render the model with the calculated animations
        model.method_2828(matrices, vertexConsumer, light, overlay, -1);

        matrices.method_22909();
    }
}
