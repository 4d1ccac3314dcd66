// Stand-in for Minecraft's DefaultedList (class_2371).
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;

public class class_2371<E> extends AbstractList<E> {
    private final Object[] entries;
    private final E defaultValue;

    private class_2371(int size, E defaultValue) {
        this.entries = new Object[size];
        this.defaultValue = defaultValue;
        Arrays.fill(entries, defaultValue);
    }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) { return new class_2371<>(size, defaultValue); }

    @SuppressWarnings("unchecked")
    @Override public E get(int index) { return (E) entries[index]; }

    /**
     * Accepts null, unlike Minecraft, which rejects a null element.
     */
    @Override public E set(int index, E value) {
        E old = get(index);
        entries[index] = value;
        return old;
    }

    @Override public int size() { return entries.length; }

    @Override public void clear() { Arrays.fill(entries, defaultValue); }
}
