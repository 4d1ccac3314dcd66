/*
 * Declares the turret model's part tree and draws it at a yaw, pitch and barrel roll chosen by the
 * caller. createBodyLayer builds a three-legged base and a yaw_head holding pitch_gun, which in
 * turn holds rotating_barrels; the constructor fetches each part by name along that same chain.
 * setAngles writes one value into each of the three moving parts, and method_2828 draws base and
 * yaw_head, whose children follow.
 */
package net.jalnelia.defense_mining.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalnelia.defense_mining.DefenseAndMining;
import net.minecraft.class_1921;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class TurretModel extends class_3879 {

        public static final class_5601 LAYER_LOCATION = new class_5601(DefenseAndMining.id("turret"), "main");

        private final class_630 base;
        private final class_630 yaw_head;
        private final class_630 pitch_gun;
        private final class_630 rotating_barrels;

        /**
         * Lookups follow the nesting from createBodyLayer, pitch_gun through yaw_head and
         * rotating_barrels through pitch_gun, so a renamed or moved part must be changed in both
         * places.
         */
        public TurretModel(class_630 root) {
                super(class_1921::method_23578);
                this.base = root.method_32086("base");
                this.yaw_head = root.method_32086("yaw_head");
                this.pitch_gun = yaw_head.method_32086("pitch_gun");
                this.rotating_barrels = pitch_gun.method_32086("rotating_barrels");
        }

        public static class_5607 createBodyLayer() {
                class_5609 meshdefinition = new class_5609();
                class_5610 partdefinition = meshdefinition.method_32111();

                // The base plate spans y -1..1 around an offset of 16, giving 15..17; yaw_head's
                // 3x2.5x3 neck at offset 15 spans 13..15.5, so it overlaps the plate by 0.5.
                class_5610 base = partdefinition.method_32117("base", class_5606.method_32108().method_32101(64, 61).method_32098(-3.5F, -1.0F, -3.5F, 7.0F, 2.0F, 7.0F, new class_5605(0.0F)),

                        class_5603.method_32090(0.0F, 16.0F, 0.0F));

                base.method_32117("leg_back", class_5606.method_32108().method_32101(68, 10).method_32098(-1.0F, 0.0F, -3.5F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F))
                                .method_32101(16, 67).method_32098(-2.0F, 8.5F, -4.5F, 4.0F, 1.5F, 4.0F, new class_5605(0.0F)),

                        class_5603.method_32091(0.0F, 0.5F, 2.5F, -0.4538F, 0.0F, 0.0F));

                // The front legs mirror each other: offset x is -2 vs 2, post x is 1..3 vs -3..-1
                // and foot x is 0..4 vs -4..0, with the second and third of the last three values
                // negated while the first, 0.384, is shared. Each foot starts at 8.5 on a 10-long
                // post, overlapping the post's last 1.5.
                base.method_32117("leg_front_left", class_5606.method_32108().method_32101(68, 22).method_32098(1.0F, 0.0F, 0.5F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F))
                                .method_32101(68, 0).method_32098(0.0F, 8.5F, -0.5F, 4.0F, 1.5F, 4.0F, new class_5605(0.0F)),

                        class_5603.method_32091(-2.0F, 0.5F, -1.5F, 0.384F, -0.8727F, 0.2618F));

                base.method_32117("leg_front_right", class_5606.method_32108().method_32101(68, 34).method_32098(-3.0F, 0.0F, 0.5F, 2.0F, 10.0F, 2.0F, new class_5605(0.0F))
                                .method_32101(68, 5).method_32098(-4.0F, 8.5F, -0.5F, 4.0F, 1.5F, 4.0F, new class_5605(0.0F)),

                        class_5603.method_32091(2.0F, 0.5F, -1.5F, 0.384F, 0.8727F, -0.2618F));

                class_5610 yaw_head = partdefinition.method_32117("yaw_head", class_5606.method_32108().method_32101(68, 46).method_32098(-1.5F, -2.0F, -1.5F, 3.0F, 2.5F, 3.0F, new class_5605(0.0F))
                                .method_32101(32, 51).method_32098(-4.0F, -8.0F, -4.0F, 8.0F, 6.0F, 8.0F, new class_5605(0.0F))
                                .method_32101(64, 51).method_32098(-4.5F, -9.0F, -4.5F, 9.0F, 1.0F, 9.0F, new class_5605(0.0F))

                                .method_32101(0, 75).method_32098(2.5F, -9.5F, 2.0F, 1.5F, 1.5F, 2.0F, new class_5605(0.0F))

                                .method_32101(32, 65).method_32098(-8.5F, -6.5F, -2.5F, 4.5F, 6.0F, 5.0F, new class_5605(0.0F))

                                .method_32101(64, 70).method_32098(-7.5F, -8.5F, -1.5F, 3.0F, 2.0F, 3.0F, new class_5605(0.0F))
                                .method_32101(16, 72).method_32098(-6.5F, -9.5F, -1.5F, 3.0F, 1.5F, 3.0F, new class_5605(0.0F))
                                .method_32101(50, 72).method_32098(-4.5F, -9.0F, -1.5F, 2.0F, 1.5F, 3.0F, new class_5605(0.0F)),

                        class_5603.method_32090(0.0F, 15.0F, 0.0F));

                // pitch_gun has no boxes; it only carries the offset (0, -5, -4), and
                // rotating_barrels sits at zero inside it, so pitch and roll land on separate
                // parts and one write never overwrites the other.
                class_5610 pitch_gun = yaw_head.method_32117("pitch_gun", class_5606.method_32108(), class_5603.method_32090(0.0F, -5.0F, -4.0F));

                // The six 1.2-thick barrels run z -18.5 to -2, reaching 2.5 past the 2x2 core
                // (-16..-2). Their centres, each start plus 0.6, are (0, ±1.9), (1.9, ±1.1) and
                // (-1.9, ±1.1), about 1.9 to 2.2 from x 0, y 0, so they ring the core's centre
                // line.
                pitch_gun.method_32117("rotating_barrels", class_5606.method_32108().method_32101(0, 67).method_32098(-2.5F, -2.5F, -3.0F, 5.0F, 5.0F, 3.0F, new class_5605(0.0F))

                                .method_32101(50, 65).method_32098(-2.5F, -2.5F, -16.5F, 5.0F, 5.0F, 2.5F, new class_5605(0.0F))
                                .method_32101(0, 51).method_32098(-1.0F, -1.0F, -16.0F, 2.0F, 2.0F, 14.0F, new class_5605(0.0F))

                                .method_32101(0, 0).method_32098(-0.6F, -2.5F, -18.5F, 1.2F, 1.2F, 16.5F, new class_5605(0.0F))
                                .method_32101(0, 17).method_32098(-0.6F, 1.3F, -18.5F, 1.2F, 1.2F, 16.5F, new class_5605(0.0F))
                                .method_32101(0, 34).method_32098(1.3F, -1.7F, -18.5F, 1.2F, 1.2F, 16.5F, new class_5605(0.0F))
                                .method_32101(34, 0).method_32098(1.3F, 0.5F, -18.5F, 1.2F, 1.2F, 16.5F, new class_5605(0.0F))
                                .method_32101(34, 17).method_32098(-2.5F, -1.7F, -18.5F, 1.2F, 1.2F, 16.5F, new class_5605(0.0F))
                                .method_32101(34, 34).method_32098(-2.5F, 0.5F, -18.5F, 1.2F, 1.2F, 16.5F, new class_5605(0.0F)),
                        class_5603.method_32090(0.0F, 0.0F, 0.0F));

                return class_5607.method_32110(meshdefinition, 128, 128);
        }

        /** Procedural look setter, yaw and pitch in degrees, barrel roll in radians */
        public void setAngles(float yawDegrees, float pitchDegrees, float barrelRoll) {
                // Yaw and pitch are converted from degrees with no wrapping; for example 45
                // becomes about 0.7854.
                this.yaw_head.field_3675  = (float) Math.toRadians(yawDegrees);
                this.pitch_gun.field_3654 = (float) Math.toRadians(pitchDegrees);
                // barrelRoll is stored unconverted, so it must already be in radians; passing 90
                // would mean about 14.3 full turns.
                this.rotating_barrels.field_3674 = barrelRoll;
        }

        /**
         * Only base and yaw_head are drawn directly; pitch_gun and rotating_barrels come along as
         * yaw_head's descendants.
         */
        @Override
        public void method_2828(class_4587 poseStack,
                           class_4588 vertexConsumer,
                           int packedLight,
                           int packedOverlay,
                           int color) {
                base.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
                yaw_head.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, color);
        }
}
