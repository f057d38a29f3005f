// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.util;

import net.minecraft.util.valueproviders.UniformInt;

/** Time helpers; one second is 20 ticks. */
public class TimeUtil {
    /** A range of ticks from minSeconds to maxSeconds. */
    public static UniformInt m_145020_(int minSeconds, int maxSeconds) {
        return UniformInt.m_146622_(minSeconds * 20, maxSeconds * 20);
    }
}
