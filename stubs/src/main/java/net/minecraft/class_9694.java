// Stand-in for Minecraft's CraftingRecipeInput (class_9694).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_9694 {
    private final int width, height;
    private final List<class_1799> stacks;

    private class_9694(int width, int height, List<class_1799> stacks) {
        this.width = width;
        this.height = height;
        this.stacks = stacks;
    }

    /**
     * When every stack is empty, this stub returns negative width and height with no stacks,
     * unlike Minecraft, which returns an empty 0 by 0 input.
     */
    public static class_9694 method_59986(int width, int height, List<class_1799> stacks) {
        int minX = width, minY = height, maxX = -1, maxY = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (!stacks.get(x + y * width).method_7960()) {
                    minX = Math.min(minX, x); maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y); maxY = Math.max(maxY, y);
                }
            }
        }
        List<class_1799> trimmed = new ArrayList<>();
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) trimmed.add(stacks.get(x + y * width));
        }
        return new class_9694(maxX - minX + 1, maxY - minY + 1, trimmed);
    }

    public int method_59983() { return width; }
    public int method_59984() { return height; }
    public class_1799 method_59985(int x, int y) { return stacks.get(x + y * width); }
}
