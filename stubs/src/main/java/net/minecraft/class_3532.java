// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

public final class class_3532 {
    private class_3532() {}

    /**
     * Gives the exact Math.atan2 result; Minecraft's version approximates it from lookup tables,
     * so results can differ slightly.
     */
    public static double method_15349(double y, double x) { return Math.atan2(y, x); }

    public static float method_15363(float value, float min, float max) { return value < min ? min : Math.min(value, max); }

    /** Wraps degrees into [-180, 180). */
    public static float method_15393(float degrees) {
        float f = degrees % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    public static float method_17821(float delta, float start, float end) { return start + delta * (end - start); }
}
