/*
 * Declares the part tree of the aa_turret model and draws it at a yaw and pitch chosen by the
 * caller. createBodyLayer lays out a fixed base, a yaw_head and a pitch_rack nested inside
 * yaw_head, and the constructor fetches those same parts from the baked root by name. setAngles
 * writes the two angles into yaw_head and pitch_rack, and method_2828 draws base and yaw_head,
 * with pitch_rack carried along as yaw_head's child. The angles stay on the parts until the next
 * setAngles call, so set them before drawing each frame.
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
public class AaTurretModel extends class_3879 {

        /**
         * Key built from DefenseAndMining.id("aa_turret") plus the layer name "main"; the root
         * handed to the constructor has to come from the layer built by createBodyLayer, since
         * only that layer has the part names looked up there.
         */
        public static final class_5601 LAYER_LOCATION = new class_5601(DefenseAndMining.id("aa_turret"), "main");

        /**
         * Part handles are cached once at construction, so setAngles and method_2828 use them
         * directly instead of looking them up by name each frame.
         */
        private final class_630 base;
        private final class_630 yaw_head;
        private final class_630 pitch_rack;

        /**
         * root must have children named base and yaw_head, and yaw_head must have pitch_rack,
         * spelled exactly as in createBodyLayer; pitch_rack is fetched through yaw_head because it
         * is declared as yaw_head's child, not the root's.
         */
        public AaTurretModel(class_630 root) {
                super(class_1921::method_23578);
                this.base = root.method_32086("base");
                this.yaw_head = root.method_32086("yaw_head");
                this.pitch_rack = yaw_head.method_32086("pitch_rack");
        }

        public static class_5607 createBodyLayer() {
                class_5609 meshdefinition = new class_5609();
                class_5610 partdefinition = meshdefinition.method_32111();

                // The first four boxes form a square wall: two span x -6 to 6 at z -9..-7 and
                // 7..9, and two span z -6 to 6 at x 7..9 and -9..-7, closing an 18-wide outer
                // ring. Four 2x4.2x2 posts at x and z of ±6..8 fill its corners and stand 0.2
                // above the 4-high walls (-4.2 vs -4.0). The 13.6-square slab from y -2.5 to -1.0
                // ends at 24 - 2.5 = 21.5, the height yaw_head is placed at, so yaw_head's first
                // plate (y -1.5..0) rests right on it.
                partdefinition.method_32117("base", class_5606.method_32108().method_32101(0, 0).method_32098(-6.0F, -4.0F, -9.0F, 12.0F, 4.0F, 2.0F, new class_5605(0.0F))
                                .method_32101(0, 0).method_32098(-6.0F, -4.0F, 7.0F, 12.0F, 4.0F, 2.0F, new class_5605(0.0F))
                                .method_32101(0, 0).method_32098(7.0F, -4.0F, -6.0F, 2.0F, 4.0F, 12.0F, new class_5605(0.0F))
                                .method_32101(0, 0).method_32098(-9.0F, -4.0F, -6.0F, 2.0F, 4.0F, 12.0F, new class_5605(0.0F))
                                .method_32101(0, 8).method_32098(6.0F, -4.2F, -8.0F, 2.0F, 4.2F, 2.0F, new class_5605(0.0F))
                                .method_32101(0, 8).method_32098(-8.0F, -4.2F, -8.0F, 2.0F, 4.2F, 2.0F, new class_5605(0.0F))
                                .method_32101(0, 8).method_32098(6.0F, -4.2F, 6.0F, 2.0F, 4.2F, 2.0F, new class_5605(0.0F))
                                .method_32101(0, 8).method_32098(-8.0F, -4.2F, 6.0F, 2.0F, 4.2F, 2.0F, new class_5605(0.0F))
                                .method_32101(32, 0).method_32098(-6.8F, -2.5F, -6.8F, 13.6F, 1.5F, 13.6F, new class_5605(0.0F)),

                        class_5603.method_32090(0.0F, 24.0F, 0.0F));

                // Two 2-wide uprights at x 3.5..5.5 and -5.5..-3.5 rise from y -1.5 to -16 and are
                // capped by an 11-wide crossbar from -16.5 to -14.5; pitch_rack is later placed at
                // y -16, exactly where the uprights end, so it sits between their tops.
                class_5610 yaw_head = partdefinition.method_32117("yaw_head", class_5606.method_32108().method_32101(0, 16).method_32098(-5.5F, -1.5F, -5.5F, 11.0F, 1.5F, 11.0F, new class_5605(0.0F))
                                .method_32101(64, 0).method_32098(3.5F, -16.0F, -1.5F, 2.0F, 14.5F, 3.0F, new class_5605(0.0F))
                                .method_32101(64, 0).method_32098(-5.5F, -16.0F, -1.5F, 2.0F, 14.5F, 3.0F, new class_5605(0.0F))
                                .method_32101(64, 20).method_32098(-5.5F, -16.5F, -2.0F, 11.0F, 2.0F, 4.0F, new class_5605(0.0F))

                                .method_32101(28, 20).method_32098(2.5F, -5.5F, -4.5F, 2.5F, 4.0F, 2.5F, new class_5605(0.0F))
                                .method_32101(32, 28).method_32098(4.0F, -2.7F, -5.2F, 1.8F, 3.0F, 2.4F, new class_5605(0.0F))

                                .method_32101(0, 32).method_32098(-4.0F, -6.0F, -2.5F, 3.5F, 4.5F, 5.0F, new class_5605(0.0F))
                                .method_32101(0, 28).method_32098(-3.0F, -7.0F, -2.0F, 1.5F, 1.0F, 4.0F, new class_5605(0.0F))

                                .method_32101(16, 32).method_32098(0.5F, -5.0F, -0.5F, 2.5F, 3.5F, 3.5F, new class_5605(0.0F))
                                .method_32101(16, 28).method_32098(1.0F, -5.8F, 0.5F, 1.5F, 0.8F, 1.5F, new class_5605(0.0F))

                                .method_32101(48, 24).method_32098(-5.0F, -7.5F, 3.0F, 10.0F, 6.0F, 1.2F, new class_5605(0.0F))
                                .method_32101(48, 38).method_32098(-5.2F, -7.5F, -2.5F, 1.2F, 6.0F, 5.5F, new class_5605(0.0F))
                                .method_32101(48, 20).method_32098(4.2F, -8.5F, 3.8F, 1.0F, 7.5F, 1.0F, new class_5605(0.0F)),

                        class_5603.method_32090(0.0F, 21.5F, 0.0F));

                // Hydraulic cylinders
                yaw_head.method_32117("hydraulic_cylinder_base_r1", class_5606.method_32108().method_32101(84, 0).method_32098(-1.0F, -5.0F, -1.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                        class_5603.method_32091(0.0F, -7.5F, 1.5F, -0.3142F, 0.0F, 0.0F));

                // Diagonal braces
                yaw_head.method_32117("diagonal_brace_r_r1", class_5606.method_32108().method_32101(76, 0).method_32098(-0.3F, -9.0F, -1.0F, 1.0F, 9.0F, 2.0F, new class_5605(0.0F)),
                        class_5603.method_32091(-4.5F, -2.5F, 0.0F, 0.0F, 0.0F, 0.3142F));

                // Mirror of the right brace: placement x is 4.5 instead of -4.5, the last value is
                // -0.3142 instead of 0.3142, and the box spans x -0.7..0.3 instead of -0.3..0.7,
                // so the two lean symmetrically.
                yaw_head.method_32117("diagonal_brace_l_r1", class_5606.method_32108().method_32101(76, 0).method_32098(-0.7F, -9.0F, -1.0F, 1.0F, 9.0F, 2.0F, new class_5605(0.0F)),
                        class_5603.method_32091(4.5F, -2.5F, 0.0F, 0.0F, 0.0F, -0.3142F));

                // Two plates at z -6.5..-4.5 and 3.5..5.5 frame six identical 4x3.5x19 boxes laid
                // out 3 across and 2 high: x starts at 2.5, -2.0 and -6.5 and y at -9.5 and -5.0,
                // each 4.5 apart, all running z -11.5 to 7.5. The six 2-unit cubes repeat that
                // grid shifted by (+1, +0.8), for example 2.5 to 3.5 and -9.5 to -8.7, at z
                // -12.5..-10.5, so each is nearly centred on the front end of one long box and
                // juts 1 beyond it.
                class_5610 pitch_rack = yaw_head.method_32117("pitch_rack", class_5606.method_32108().method_32101(0, 48).method_32098(-4.5F, -1.0F, -4.0F, 9.0F, 2.0F, 8.0F, new class_5605(0.0F))
                                .method_32101(84, 8).method_32098(-0.6F, -0.5F, 1.0F, 1.2F, 4.5F, 1.0F, new class_5605(0.0F))

                                .method_32101(0, 60).method_32098(-7.5F, -10.0F, -6.5F, 15.0F, 9.0F, 2.0F, new class_5605(0.0F))
                                .method_32101(0, 72).method_32098(-7.2F, -9.7F, 3.5F, 14.4F, 8.4F, 2.0F, new class_5605(0.0F))

                                .method_32101(40, 60).method_32098(2.5F, -9.5F, -11.5F, 4.0F, 3.5F, 19.0F, new class_5605(0.0F))
                                .method_32101(40, 60).method_32098(-2.0F, -9.5F, -11.5F, 4.0F, 3.5F, 19.0F, new class_5605(0.0F))
                                .method_32101(40, 60).method_32098(-6.5F, -9.5F, -11.5F, 4.0F, 3.5F, 19.0F, new class_5605(0.0F))
                                .method_32101(40, 60).method_32098(2.5F, -5.0F, -11.5F, 4.0F, 3.5F, 19.0F, new class_5605(0.0F))
                                .method_32101(40, 60).method_32098(-2.0F, -5.0F, -11.5F, 4.0F, 3.5F, 19.0F, new class_5605(0.0F))
                                .method_32101(40, 60).method_32098(-6.5F, -5.0F, -11.5F, 4.0F, 3.5F, 19.0F, new class_5605(0.0F))

                                .method_32101(90, 60).method_32098(3.5F, -8.7F, -12.5F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                                .method_32101(90, 60).method_32098(-1.0F, -8.7F, -12.5F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                                .method_32101(90, 60).method_32098(-5.5F, -8.7F, -12.5F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                                .method_32101(90, 60).method_32098(3.5F, -4.2F, -12.5F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                                .method_32101(90, 60).method_32098(-1.0F, -4.2F, -12.5F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                                .method_32101(90, 60).method_32098(-5.5F, -4.2F, -12.5F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))

                                .method_32101(0, 84).method_32098(-1.0F, -14.5F, -2.0F, 5.5F, 4.5F, 4.5F, new class_5605(0.0F))
                                .method_32101(22, 84).method_32098(0.5F, -13.3F, -3.0F, 2.3F, 2.3F, 1.0F, new class_5605(0.0F))
                                .method_32101(32, 84).method_32098(3.2F, -13.3F, -2.6F, 0.8F, 0.8F, 0.6F, new class_5605(0.0F))
                                .method_32101(32, 88).method_32098(3.4F, -11.9F, -2.3F, 0.6F, 0.6F, 0.3F, new class_5605(0.0F)),

                        class_5603.method_32090(0.0F, -16.0F, 0.0F));

                // Top Radio Whip Antenna
                pitch_rack.method_32117("radio_whip_antenna_r1", class_5606.method_32108().method_32101(34, 96).method_32098(-0.3F, -7.0F, -0.3F, 0.6F, 7.0F, 0.6F, new class_5605(0.0F)),
                        class_5603.method_32091(-0.3F, -14.5F, 1.3F, 0.0F, 0.0F, 0.1396F));

                // Cheeks
                pitch_rack.method_32117("hood_cheek_right_r1", class_5606.method_32108().method_32101(20, 96).method_32098(-0.25F, -1.5F, -4.5F, 0.5F, 2.5F, 5.0F, new class_5605(0.0F))
                                .method_32101(20, 96).method_32098(5.75F, -1.5F, -4.5F, 0.5F, 2.5F, 5.0F, new class_5605(0.0F)),
                        class_5603.method_32091(-1.25F, -14.0F, 1.0F, 0.1745F, 0.0F, 0.0F));

                // Slanted Top
                pitch_rack.method_32117("hood_slanted_top_r1", class_5606.method_32108().method_32101(0, 96).method_32098(-3.25F, -0.7F, -6.8F, 6.5F, 0.7F, 7.3F, new class_5605(0.0F)),
                        class_5603.method_32091(1.75F, -14.5F, 2.0F, 0.3491F, 0.0F, 0.0F));

                return class_5607.method_32110(meshdefinition, 128, 128);
        }

        /** Procedural look setter, angles in degrees */
        public void setAngles(float yawDegrees, float pitchDegrees) {
                // Degrees become radians with no clamping or wrapping: 90 gives about 1.5708 and
                // 450 gives about 7.854.
                this.yaw_head.field_3675  = (float) Math.toRadians(yawDegrees);
                // pitch_rack hangs under yaw_head, so it follows the yaw set above as well as
                // taking this pitch.
                this.pitch_rack.field_3654 = (float) Math.toRadians(pitchDegrees);
        }

        /**
         * Draws only the two top-level parts, passing each the same pose, light, overlay and
         * color; pitch_rack and the brace, cylinder and hood parts are yaw_head's descendants and
         * come along with it, so drawing them again here would put them on screen twice.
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
