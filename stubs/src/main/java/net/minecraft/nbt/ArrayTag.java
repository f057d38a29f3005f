// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.nbt;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Objects;

/** A byte, int or long array tag (ids 7, 11 and 12), kept as the array that was read. */
class ArrayTag implements Tag {
    private final byte id;
    private final Object data;

    ArrayTag(byte id, Object data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public byte m_7060_() {
        return id;
    }

    @Override
    public Tag m_6426_() {
        Object copy = Array.newInstance(data.getClass().getComponentType(), Array.getLength(data));
        System.arraycopy(data, 0, copy, 0, Array.getLength(data));
        return new ArrayTag(id, copy);
    }

    @Override
    public String m_7916_() {
        String text = Arrays.deepToString(new Object[]{data});
        return text.substring(1, text.length() - 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrayTag t && id == t.id && Objects.deepEquals(data, t.data);
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(new Object[]{data});
    }

    @Override
    public String toString() {
        return m_7916_();
    }
}
