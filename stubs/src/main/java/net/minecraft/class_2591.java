// Stand-in for Minecraft's BlockEntityType (class_2591), its factory (class_5559) and Builder (class_2592).
package net.minecraft;

public class class_2591<T extends class_2586> {
    private final class_5559<? extends T> factory;

    public class_2591(class_5559<? extends T> factory) {
        this.factory = factory;
    }

    public T method_11032(class_2338 pos, class_2680 state) { return factory.create(pos, state); }

    @Override public String toString() { return String.valueOf(class_7923.field_41181.method_10221(this)); }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }

    /** The builder; the stand-in keeps no block list, since nothing asks a type which blocks it supports. */
    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> factory;

        private class_2592(class_5559<? extends T> factory) {
            this.factory = factory;
        }

        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>(factory);
        }

        /** The argument is the data fixer type, which the stand-in has no use for. */
        public class_2591<T> method_11034(Object dataFixerType) { return new class_2591<>(factory); }
    }
}
