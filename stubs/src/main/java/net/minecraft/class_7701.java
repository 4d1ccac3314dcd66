// Stand-in for Minecraft's FeatureFlags (class_7701).
package net.minecraft;

public final class class_7701 {
    public static final class_7701 field_40182 = new class_7701();

    private class_7701() {}
}
