// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

/** A fixed-size list that refuses null; clear() resets every entry to the default value. */
public class NonNullList<E> extends AbstractList<E> {
    private final Object[] items;
    private final E def;

    private NonNullList(int size, E def) {
        this.def = Objects.requireNonNull(def);
        this.items = new Object[size];
        Arrays.fill(items, def);
    }

    public static <E> NonNullList<E> m_122780_(int size, E def) {
        return new NonNullList<>(size, def);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int i) {
        return (E) items[i];
    }

    @Override
    public E set(int i, E e) {
        E old = get(i);
        items[i] = Objects.requireNonNull(e);
        return old;
    }

    @Override
    public void clear() {
        Arrays.fill(items, def);
    }

    @Override
    public int size() {
        return items.length;
    }
}
