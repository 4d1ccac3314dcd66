// Stand-in for Minecraft's ShapedRecipe (class_1869).
package net.minecraft;

import java.util.List;

public class class_1869 implements class_3955 {
    private final int width, height;
    /** One entry a pattern cell, row by row; null for an empty cell. */
    private final List<class_1792> pattern;
    private final class_1799 result;

    public class_1869(int width, int height, List<class_1792> pattern, class_1799 result) {
        this.width = width;
        this.height = height;
        this.pattern = pattern;
        this.result = result;
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        // Only the pattern as written is tried; Minecraft also accepts the horizontally mirrored
        // arrangement.
        if (input.method_59983() != width || input.method_59984() != height) return false;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                class_1792 wanted = pattern.get(x + y * width);
                class_1799 stack = input.method_59985(x, y);
                if (wanted == null ? !stack.method_7960() : !stack.method_31574(wanted)) return false;
            }
        }
        return true;
    }

    @Override public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) { return result.method_7972(); }

    public class_1799 result() { return result; }
}
