// Stand-in for Minecraft's RecipeManager (class_1863): reads the shaped crafting recipes that the class path ships.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.Data;

public class class_1863 {
    private final Map<class_2960, class_8786<?>> recipes = new LinkedHashMap<>();

    public class_1863() {
        java.util.Objects.requireNonNull(class_1802.field_8162); // the vanilla items are registered first
        Data.list("recipe").forEach((id, json) -> {
            // Only shaped crafting recipes are kept; shapeless, smelting and other recipe types,
            // which Minecraft also loads, are skipped.
            if (json.get("type").getAsString().equals("minecraft:crafting_shaped")) recipes.put(id, new class_8786<>(id, shaped(json)));
        });
    }

    private static class_1869 shaped(JsonObject json) {
        JsonArray rows = json.getAsJsonArray("pattern");
        JsonObject key = json.getAsJsonObject("key");
        int width = rows.get(0).getAsString().length();
        List<class_1792> cells = new ArrayList<>();
        for (int y = 0; y < rows.size(); y++) {
            for (char c : rows.get(y).getAsString().toCharArray()) {
                // Each key must name a single item id; a tag ingredient, which Minecraft accepts,
                // fails here.
                cells.add(c == ' ' ? null : item(key.getAsJsonObject(String.valueOf(c)).get("item").getAsString()));
            }
        }
        JsonObject result = json.getAsJsonObject("result");
        int count = result.has("count") ? result.get("count").getAsInt() : 1;
        return new class_1869(width, rows.size(), cells, new class_1799(item(result.get("id").getAsString()), count));
    }

    private static class_1792 item(String id) {
        class_2960 itemId = class_2960.method_60654(id);
        if (!class_7923.field_41178.method_10250(itemId)) throw new IllegalStateException("Unknown item in recipe: " + id);
        return class_7923.field_41178.method_10223(itemId);
    }

    public Optional<class_8786<?>> method_8130(class_2960 id) { return Optional.ofNullable(recipes.get(id)); }

    public Collection<class_8786<?>> method_8126() { return recipes.values(); }

    @SuppressWarnings("unchecked")
    public <I, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) {
        for (class_8786<?> entry : recipes.values()) {
            class_1860<I> recipe = (class_1860<I>) entry.comp_1933();
            if (recipe.method_17716() == type && recipe.method_8115(input, world)) return Optional.of((class_8786<T>) entry);
        }
        return Optional.empty();
    }
}
