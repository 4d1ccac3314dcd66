// Stand-in for Minecraft's AbstractRecipeScreenHandler (class_1729).
package net.minecraft;

public abstract class class_1729<I, R extends class_1860<I>> extends class_1703 {
    protected class_1729(class_3917<?> type, int syncId) { super(type, syncId); }

    public void method_7654(class_1662 finder) {}
    public void method_7657() {}
    /**
     * Always false here; in Minecraft each recipe menu implements this check itself.
     */
    public boolean method_7652(class_8786<R> recipe) { return false; }
    public int method_7655() { return 0; }
    public int method_7653() { return 3; }
    public int method_7656() { return 3; }
    public int method_7658() { return 10; }
    public class_5421 method_30264() { return class_5421.field_25763; }
    public boolean method_32339(int index) { return index != 0; }
}
