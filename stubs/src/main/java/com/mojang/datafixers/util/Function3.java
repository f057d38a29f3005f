// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package com.mojang.datafixers.util;

public interface Function3<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3);
}
