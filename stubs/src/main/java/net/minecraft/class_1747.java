// Stand-in for Minecraft's BlockItem (class_1747).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1747 extends class_1792 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        // Unlike Minecraft, mapped at construction, not registration.
        BLOCK_ITEMS.put(block, this);
    }
}
