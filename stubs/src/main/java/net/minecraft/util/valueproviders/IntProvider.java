// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/** Gives an int, possibly random, within [min, max]. */
public abstract class IntProvider {
    public abstract int m_214085_(RandomSource random);

    public abstract int m_142739_();

    public abstract int m_142737_();
}
