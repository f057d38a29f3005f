// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.nbt;

/** One NBT value; ids are those of the binary format (1 byte .. 12 long array). */
public interface Tag {
    /** Type id of this tag in the binary format. */
    byte m_7060_();

    /** A copy; immutable tags may return themselves. */
    Tag m_6426_();

    /** The value as text. */
    String m_7916_();
}
