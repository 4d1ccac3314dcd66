// Stand-in for Minecraft's NbtCompound (class_2487).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public boolean method_10545(String key) { return values.containsKey(key); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10548(String key, float value) { values.put(key, value); }
    public void method_10556(String key, boolean value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    /**
     * A key holding another type throws ClassCastException here; Minecraft returns the default
     * value instead.
     */
    public int method_10550(String key) { return (Integer) values.getOrDefault(key, 0); }
    public float method_10583(String key) { return (Float) values.getOrDefault(key, 0.0F); }
    public boolean method_10577(String key) { return (Boolean) values.getOrDefault(key, false); }
    public String method_10558(String key) { return (String) values.getOrDefault(key, ""); }

    /** A list of compounds, as an NbtList of compounds holds. */
    public void putCompoundList(String key, List<class_2487> list) { values.put(key, new ArrayList<>(list)); }

    @SuppressWarnings("unchecked")
    public List<class_2487> getCompoundList(String key) { return (List<class_2487>) values.getOrDefault(key, List.of()); }
}
