// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A thrown projectile. Each tick it looks along its motion for the first non-air block (with the
 * face it enters) or the first living entity other than its owner, hands that to m_6532_, then
 * moves by its (possibly changed) motion and falls by 0.03 blocks/tick² (no air drag here).
 */
public abstract class ThrowableProjectile extends Projectile {
    private static final double GRAVITY = 0.03;
    /** Entity boxes are widened by this much when testing for hits. */
    private static final double ENTITY_MARGIN = 0.3;

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    /** Starts just below the shooter's eyes, owned by the shooter. */
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6034_(shooter.m_20185_(), shooter.m_20186_() + shooter.m_20206_() * 0.9 - 0.1, shooter.m_20189_());
        m_5602_(shooter);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_()) {
            return;
        }
        HitResult hit = firstHit(m_20184_());
        if (hit != null) {
            m_6532_(hit);
            if (m_213877_()) {
                return;
            }
        }
        Vec3 v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        m_20256_(new Vec3(v.f_82479_, v.f_82480_ - GRAVITY, v.f_82481_));
    }

    /** The first block or entity on the way from here to here + d, or null. */
    private HitResult firstHit(Vec3 d) {
        double[] p = {m_20185_(), m_20186_(), m_20189_()};
        double[] dir = {d.f_82479_, d.f_82480_, d.f_82481_};
        Direction[] entering = {Direction.WEST, Direction.DOWN, Direction.NORTH}; // moving +x, +y, +z
        int[] block = new int[3];
        int[] step = new int[3];
        double[] next = new double[3];
        double[] delta = new double[3];
        for (int a = 0; a < 3; a++) {
            block[a] = (int) Math.floor(p[a]);
            step[a] = (int) Math.signum(dir[a]);
            delta[a] = dir[a] == 0 ? Double.POSITIVE_INFINITY : 1 / Math.abs(dir[a]);
            double toBorder = step[a] > 0 ? block[a] + 1 - p[a] : p[a] - block[a];
            next[a] = dir[a] == 0 ? Double.POSITIVE_INFINITY : toBorder * delta[a];
        }
        // Walk the blocks the path crosses, in order (a voxel walk). A projectile that is already
        // inside a block (after passing an entity) hits that block on the face against its motion.
        double blockT = Double.POSITIVE_INFINITY;
        BlockHitResult blockHit = null;
        BlockPos start = new BlockPos(block[0], block[1], block[2]);
        if (d.m_82526_(d) > 1.0E-7 && !m_9236_().m_8055_(start).m_60795_()) {
            int a = Math.abs(dir[0]) >= Math.abs(dir[1]) && Math.abs(dir[0]) >= Math.abs(dir[2]) ? 0
                    : Math.abs(dir[1]) >= Math.abs(dir[2]) ? 1 : 2;
            Direction face = step[a] > 0 ? entering[a] : entering[a].m_122424_();
            blockT = 0;
            blockHit = new BlockHitResult(at(p, dir, 0), face, start, true);
        }
        while (blockHit == null) {
            int a = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
            double t = next[a];
            if (t > 1) {
                break;
            }
            block[a] += step[a];
            next[a] += delta[a];
            BlockPos pos = new BlockPos(block[0], block[1], block[2]);
            if (!m_9236_().m_8055_(pos).m_60795_()) {
                Direction face = step[a] > 0 ? entering[a] : entering[a].m_122424_();
                blockT = t;
                blockHit = new BlockHitResult(at(p, dir, t), face, pos, false);
                break;
            }
        }
        // The nearest living entity before that block.
        Entity nearest = null;
        double nearestT = Math.min(blockT, 1);
        for (Entity e : m_9236_().getEntities()) {
            if (!m_5603_(e)) {
                continue;
            }
            double w = e.m_20205_() / 2 + ENTITY_MARGIN;
            double[] min = {e.m_20185_() - w, e.m_20186_() - ENTITY_MARGIN, e.m_20189_() - w};
            double[] max = {e.m_20185_() + w, e.m_20186_() + e.m_20206_() + ENTITY_MARGIN, e.m_20189_() + w};
            double t = enterTime(p, dir, min, max);
            if (t <= nearestT) {
                nearestT = t;
                nearest = e;
            }
        }
        return nearest != null ? new EntityHitResult(nearest) : blockHit;
    }

    private static Vec3 at(double[] p, double[] dir, double t) {
        return new Vec3(p[0] + dir[0] * t, p[1] + dir[1] * t, p[2] + dir[2] * t);
    }

    /** When (0..1) the path p + t * dir first is inside the box; infinity when never. */
    private static double enterTime(double[] p, double[] dir, double[] min, double[] max) {
        double enter = 0;
        double leave = 1;
        for (int a = 0; a < 3; a++) {
            if (dir[a] == 0) {
                if (p[a] < min[a] || p[a] > max[a]) {
                    return Double.POSITIVE_INFINITY;
                }
                continue;
            }
            double t1 = (min[a] - p[a]) / dir[a];
            double t2 = (max[a] - p[a]) / dir[a];
            enter = Math.max(enter, Math.min(t1, t2));
            leave = Math.min(leave, Math.max(t1, t2));
        }
        return enter <= leave ? enter : Double.POSITIVE_INFINITY;
    }
}
