// Stand-in for Minecraft's PickaxeItem (class_1810).
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.Data;

public class class_1810 extends class_1792 {
    private static Set<String> mineable;

    public class_1810(class_1832 material, class_1792.class_1793 settings) {
        super(settings.method_7895(material.method_8025()));
    }

    public static class_9285 method_57346(class_1832 material, float attackDamage, float attackSpeed) {
        return new class_9285(attackDamage + material.method_8028(), attackSpeed);
    }

    @Override
    public boolean method_7856(class_1799 stack, class_2680 state) {
        // Only the mineable/pickaxe tag decides, and the stack and material tier are ignored;
        // Minecraft also rejects blocks the material's tier cannot harvest.
        if (mineable == null) {
            Set<String> ids = new HashSet<>();
            for (JsonObject tag : Data.readAll("data/minecraft/tags/block/mineable/pickaxe.json")) {
                for (JsonElement value : tag.getAsJsonArray("values")) ids.add(value.getAsString());
            }
            mineable = ids;
        }
        return mineable.contains(class_7923.field_41175.method_10221(state.method_26204()).toString());
    }
}
