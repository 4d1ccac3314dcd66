// Stand-in for Minecraft's Inventories (class_1262).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1262 {
    private class_1262() {}

    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0
                ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        List<class_2487> items = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 stack = stacks.get(i);
            if (stack.method_7960()) continue;
            class_2487 item = new class_2487();
            item.method_10569("Slot", i);
            // Only the slot, id and count are written here, so damage and any other stack data are
            // lost on reload, unlike Minecraft, which saves the whole stack.
            item.method_10582("id", class_7923.field_41178.method_10221(stack.method_7909()).toString());
            item.method_10569("count", stack.method_7947());
            items.add(item);
        }
        nbt.putCompoundList("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (class_2487 item : nbt.getCompoundList("Items")) {
            int slot = item.method_10550("Slot");
            if (slot >= 0 && slot < stacks.size()) {
                class_1792 type = class_7923.field_41178.method_10223(class_2960.method_60654(item.method_10558("id")));
                stacks.set(slot, new class_1799(type, item.method_10550("count")));
            }
        }
    }
}
