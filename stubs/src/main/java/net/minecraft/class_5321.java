// Stand-in for Minecraft's RegistryKey (class_5321).
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 comp_2242) {
    /**
     * Each call builds a new key that is equal by value; Minecraft interns keys, so one id yields
     * the same instance.
     */
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_5321<>(registry.comp_2242(), id);
    }

    public class_2960 method_29177() { return comp_2242; }
}
