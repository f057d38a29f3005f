// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.util;

import java.util.Random;

/** Random numbers; the stand-in wraps a java.util.Random. */
public interface RandomSource {
    static RandomSource m_216327_() {
        return new JavaRandom(new Random());
    }

    static RandomSource m_216343_() {
        return new JavaRandom(new Random());
    }

    /** A value in [0, bound). */
    int m_188503_(int bound);

    /** A value in [0, 1). */
    float m_188501_();

    /** A value in [min, max], both inclusive. */
    default int m_216332_(int min, int max) {
        return min + m_188503_(max - min + 1);
    }

    /** The java.util.Random-backed source. */
    record JavaRandom(Random random) implements RandomSource {
        @Override
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public float m_188501_() {
            return random.nextFloat();
        }
    }
}
