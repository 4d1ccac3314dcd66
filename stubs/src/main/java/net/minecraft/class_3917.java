// Stand-in for Minecraft's ScreenHandlerType (class_3917) and its Factory (class_3918).
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1714> field_17333 = new class_3917<>(class_1714::new, class_7701.field_40182);

    private final class_3918<T> factory;

    /**
     * requiredFeatures is ignored; Minecraft's type keeps it for feature-flag checks.
     */
    public class_3917(class_3918<T> factory, class_7701 requiredFeatures) { this.factory = factory; }

    public T method_17390(int syncId, class_1661 playerInventory) { return factory.create(syncId, playerInventory); }

    @Override public String toString() { return String.valueOf(class_7923.field_41187.method_10221(this)); }

    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
