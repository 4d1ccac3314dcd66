// Stand-in for Minecraft's Block (class_2248): a block type whose drops come from its shipped loot table.
package net.minecraft;

import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.Data;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_4970.class_2251 settings) { super(settings); }

    public class_2680 method_9564() { return defaultState; }

    @Override public class_1792 method_8389() { return class_1747.BLOCK_ITEMS.getOrDefault(this, class_1802.field_8162); }

    public class_5250 method_9518() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return class_2561.method_43471("block." + id.method_12836() + "." + id.method_12832());
    }

    /** Spawns the items of the block's loot table data/ns/loot_table/blocks/path.json (dropStacks). */
    public static void method_9511(class_2680 state, class_1937 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        class_2960 id = class_7923.field_41175.method_10221(state.method_26204());
        List<JsonObject> tables = Data.readAll("data/" + id.method_12836() + "/loot_table/blocks/" + id.method_12832() + ".json");
        if (tables.isEmpty()) return;
        // Every entry of every pool drops one item, ignoring conditions, functions, rolls and the
        // tool; Minecraft evaluates the loot table fully.
        for (JsonElement pool : tables.get(0).getAsJsonArray("pools")) {
            for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(entry.getAsJsonObject().get("name").getAsString()));
                world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(item)));
            }
        }
    }
}
