// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings (class_2251).
package net.minecraft;

public abstract class class_4970 {
    final float hardness;
    final boolean toolRequired;

    protected class_4970(class_2251 settings) {
        this.hardness = settings.hardness;
        this.toolRequired = settings.toolRequired;
    }

    /** Right-click with an empty hand (onUse). */
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    public static class class_2251 {
        float hardness;
        boolean toolRequired;

        public static class_2251 method_9637() { return new class_2251(); }
        /**
         * Sets hardness only; Minecraft's also sets resistance.
         */
        public class_2251 method_9632(float strength) { this.hardness = strength; return this; }
        public class_2251 method_29292() { this.toolRequired = true; return this; }
        /**
         * No effect here; Minecraft's clears opacity.
         */
        public class_2251 method_22488() { return this; }
    }
}
