// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.core;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Queue;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;

/** An immutable block position. */
public class BlockPos extends Vec3i {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(Vec3i v) {
        this(v.m_123341_(), v.m_123342_(), v.m_123343_());
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    public BlockPos m_121955_(Vec3i v) {
        return m_7918_(v.m_123341_(), v.m_123342_(), v.m_123343_());
    }

    public BlockPos m_121996_(Vec3i v) {
        return m_7918_(-v.m_123341_(), -v.m_123342_(), -v.m_123343_());
    }

    public BlockPos m_121945_(Direction d) {
        return m_121955_(d.m_122436_());
    }

    public BlockPos m_7494_() {
        return m_6630_(1);
    }

    public BlockPos m_6630_(int n) {
        return m_7918_(0, n, 0);
    }

    public BlockPos m_7495_() {
        return m_6625_(1);
    }

    public BlockPos m_6625_(int n) {
        return m_7918_(0, -n, 0);
    }

    /**
     * Breadth-first walk from start: each position is visited once; when action accepts it, it is
     * counted and, below maxDepth steps, its neighbours (given by neighbours) are queued. Stops when
     * maxCount positions were accepted. Returns the number accepted.
     */
    public static int m_276833_(BlockPos start, int maxDepth, int maxCount,
                                BiConsumer<BlockPos, Consumer<BlockPos>> neighbours, Predicate<BlockPos> action) {
        Queue<BlockPos> queue = new ArrayDeque<>();
        Queue<Integer> depths = new ArrayDeque<>();
        Set<BlockPos> visited = new HashSet<>();
        queue.add(start);
        depths.add(0);
        int count = 0;
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            int depth = depths.poll();
            if (visited.add(pos) && action.test(pos)) {
                if (++count >= maxCount) {
                    return count;
                }
                if (depth < maxDepth) {
                    neighbours.accept(pos, n -> {
                        queue.add(n);
                        depths.add(depth + 1);
                    });
                }
            }
        }
        return count;
    }
}
