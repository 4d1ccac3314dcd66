// Stand-in for Minecraft's Registry (class_2378).
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final class_2960 defaultId;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    public class_2378(class_2960 defaultId) { this.defaultId = defaultId; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        registry.entries.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    /** The entry's id, or the default id for an unregistered entry. */
    public class_2960 method_10221(T entry) { return ids.getOrDefault(entry, defaultId); }

    public T method_10223(class_2960 id) {
        T entry = entries.get(id);
        // Every registry here falls back to the default id's entry for a missing id; in Minecraft
        // only defaulted registries do, and others give null.
        return entry != null ? entry : entries.get(defaultId);
    }

    public boolean method_10250(class_2960 id) { return entries.containsKey(id); }

    public Set<class_2960> method_10235() { return entries.keySet(); }

    public Collection<T> values() { return entries.values(); }
}
