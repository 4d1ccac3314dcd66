// Stand-in for Minecraft's RecipeMatcher (class_1662).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1662 {
    public final List<class_1799> inputs = new ArrayList<>();

    public void method_7400(class_1799 stack) {
        if (!stack.method_7960()) inputs.add(stack.method_7972());
    }
}
