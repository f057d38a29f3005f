// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/** An int drawn evenly from [min, max], both inclusive. */
public class UniformInt extends IntProvider {
    private final int min;
    private final int max;

    private UniformInt(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static UniformInt m_146622_(int min, int max) {
        if (max < min) {
            throw new IllegalArgumentException("max must be at least min, min: " + min + ", max: " + max);
        }
        return new UniformInt(min, max);
    }

    @Override
    public int m_214085_(RandomSource random) {
        return random.m_216332_(min, max);
    }

    @Override
    public int m_142739_() {
        return min;
    }

    @Override
    public int m_142737_() {
        return max;
    }
}
