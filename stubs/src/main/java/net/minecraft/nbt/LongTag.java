// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
    LongTag(long value) {
        super(value);
    }

    @Override
    public byte m_7060_() {
        return 4;
    }
}
