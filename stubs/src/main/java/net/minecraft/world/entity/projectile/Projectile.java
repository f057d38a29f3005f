// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Something shot or thrown, with the entity that shot it. */
public abstract class Projectile extends Entity {
    private static final float DEGREES_TO_RADIANS = (float) (Math.PI / 180);
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** setOwner */
    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    /** getOwner */
    public Entity m_19749_() {
        return owner;
    }

    /** shoot: motion along (x, y, z) at velocity blocks per tick (the stand-in adds no spread). */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length > 0) {
            double f = velocity / length;
            m_20256_(new Vec3(x * f, y * f, z * f));
        }
    }

    /** shootFromRotation: shoot where pitch xRot and yaw yRot (degrees) look, pitch raised by zRot. */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double x = -Math.sin(yRot * DEGREES_TO_RADIANS) * Math.cos(xRot * DEGREES_TO_RADIANS);
        double y = -Math.sin((xRot + zRot) * DEGREES_TO_RADIANS);
        double z = Math.cos(yRot * DEGREES_TO_RADIANS) * Math.cos(xRot * DEGREES_TO_RADIANS);
        m_6686_(x, y, z, velocity, inaccuracy);
    }

    /** canHitEntity: a living entity that is not this one's owner. */
    protected boolean m_5603_(Entity entity) {
        return entity != this && entity != owner && entity instanceof LivingEntity && entity.m_6084_();
    }

    /** onHit: hands the hit to m_5790_ (entity) or m_8060_ (block). */
    protected void m_6532_(HitResult result) {
        if (result instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        } else if (result instanceof BlockHitResult blockHit) {
            m_8060_(blockHit);
        }
    }

    /** onHitEntity */
    protected void m_5790_(EntityHitResult result) {
    }

    /** onHitBlock */
    protected void m_8060_(BlockHitResult result) {
    }
}
