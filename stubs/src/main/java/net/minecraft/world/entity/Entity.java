// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** An entity: type, level, position, motion, rotation, UUID and a removed flag. */
public class Entity {
    /** Entities below this height are removed (the overworld's bottom is -64, minus 64). */
    private static final double BELOW_WORLD_Y = -128;

    private final EntityType<?> type;
    private Level level;
    private double x, y, z;
    private Vec3 motion = Vec3.f_82478_;
    private float yRot, xRot;
    private UUID uuid = UUID.randomUUID();
    private volatile boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** moveTo: position and rotation. */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    /** Yaw in degrees. */
    public float m_146908_() {
        return yRot;
    }

    /** Pitch in degrees (positive looks down). */
    public float m_146909_() {
        return xRot;
    }

    public float m_20205_() {
        return type.width;
    }

    public float m_20206_() {
        return type.height;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public String m_20149_() {
        return uuid.toString();
    }

    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    /** One game tick; the level calls it. Entities that fell out of the world are removed. */
    public void m_8119_() {
        if (y < BELOW_WORLD_Y) {
            m_146870_();
        }
    }

    /** discard */
    public void m_146870_() {
        removed = true;
    }

    /** kill */
    public void m_6074_() {
        m_146870_();
    }

    public boolean m_213877_() {
        return removed;
    }

    public boolean m_6084_() {
        return !removed;
    }

    /** sendSystemMessage: ignored for entities that are not players. */
    public void m_213846_(Component message) {
    }

    /** load: position ("Pos"), motion ("Motion") and rotation ("Rotation") from saved data. */
    public void m_20258_(CompoundTag tag) {
        double[] pos = numbers(tag.m_128437_("Pos", 6));
        if (pos.length == 3) {
            m_6034_(pos[0], pos[1], pos[2]);
        }
        double[] m = numbers(tag.m_128437_("Motion", 6));
        if (m.length == 3) {
            motion = new Vec3(m[0], m[1], m[2]);
        }
        double[] rot = numbers(tag.m_128437_("Rotation", 5));
        if (rot.length == 2) {
            yRot = (float) rot[0];
            xRot = (float) rot[1];
        }
    }

    private static double[] numbers(ListTag list) {
        double[] out = new double[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = Double.parseDouble(list.get(i).m_7916_());
        }
        return out;
    }
}
