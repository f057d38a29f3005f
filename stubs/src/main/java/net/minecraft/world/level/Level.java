// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.material.FluidState;

/**
 * A world: block states by position (air where nothing was set; safe to read from any thread),
 * block entities, entities, a random source, a world border, one biome, and a record of the
 * sounds and level events played in it.
 */
public class Level {
    private static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.m_135788_(new ResourceLocation("dimension"));
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("the_nether"));
    public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("the_end"));

    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new ConcurrentHashMap<>();
    protected final List<Entity> entities = new CopyOnWriteArrayList<>();
    private final RandomSource random = RandomSource.m_216327_();
    private final WorldBorder worldBorder = new WorldBorder();
    private volatile Holder<Biome> biome;
    private final List<PlayedSound> sounds = new CopyOnWriteArrayList<>();
    /** Neighbour updates waiting while another one runs on this thread (keeps chains flat). */
    private final ThreadLocal<Deque<Runnable>> pendingUpdates = new ThreadLocal<>();

    /** A sound played in this level. */
    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }

    /** Host side: a level for dimension; client levels have isClientSide true. Biome: plains. */
    public Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
        setBiome(new ResourceLocation("plains"));
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    /** isOutsideBuildHeight: every level builds from y -64 to 319, as the overworld does. */
    public boolean m_151570_(BlockPos pos) {
        return pos.m_123342_() < -64 || pos.m_123342_() >= 320;
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.f_50016_.m_49966_();
    }

    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /**
     * Sets a block. Flag 1 updates the six neighbours (their neighbour hook). On a server the new
     * block's place hook runs; a block entity is made for blocks that have one and dropped when the
     * block changes. Returns false when the state was already there.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        Block block = state.m_60734_();
        if (old.m_60734_() != block || !state.m_155947_()) {
            blockEntities.remove(pos);
        }
        if (!f_46443_) {
            block.m_6807_(state, this, pos, old, false);
        }
        if (state.m_155947_() && !blockEntities.containsKey(pos) && block instanceof EntityBlock eb) {
            BlockEntity be = eb.m_142194_(pos, state);
            if (be != null) {
                blockEntities.put(pos, be);
            }
        }
        if ((flags & 1) != 0) {
            Block from = old.m_60734_();
            for (Direction d : Direction.values()) {
                BlockPos n = pos.m_121945_(d);
                neighbourUpdate(() -> {
                    BlockState ns = m_8055_(n);
                    ns.m_60734_().m_6861_(ns, this, n, from, pos, false);
                });
            }
        }
        return true;
    }

    /** Runs the update now, or after the one already running on this thread. */
    private void neighbourUpdate(Runnable update) {
        Deque<Runnable> queue = pendingUpdates.get();
        if (queue != null) {
            queue.add(update);
            return;
        }
        queue = new ArrayDeque<>();
        pendingUpdates.set(queue);
        try {
            update.run();
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        } finally {
            pendingUpdates.remove();
        }
    }

    /** removeBlock: air in its place. */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /** destroyBlock: level event 2001, the block's drops when drop is set, then air. */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        m_46796_(2001, pos, Block.m_49956_(state));
        if (drop) {
            Block.m_49892_(state, this, pos, state.m_155947_() ? m_7702_(pos) : null);
        }
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** addFreshEntity */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    /** Host side: the entities in this level that are not removed. */
    public List<Entity> getEntities() {
        return entities.stream().filter(e -> !e.m_213877_()).toList();
    }

    /** The players in this level. */
    public List<Player> m_6907_() {
        return entities.stream().filter(e -> e instanceof Player && !e.m_213877_()).map(e -> (Player) e).toList();
    }

    /** broadcastEntityEvent: clients are not modelled, so nothing to do. */
    public void m_7605_(Entity entity, byte event) {
    }

    public RandomSource m_213780_() {
        return random;
    }

    public WorldBorder m_6857_() {
        return worldBorder;
    }

    /** The level's one biome, wherever pos is. */
    public Holder<Biome> m_204166_(BlockPos pos) {
        return biome;
    }

    /** Host side: sets the level's biome by id (e.g. minecraft:desert). */
    public void setBiome(ResourceLocation id) {
        biome = new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, id), new Biome());
    }

    /** levelEvent: nothing is shown. */
    public void m_46796_(int type, BlockPos pos, int data) {
    }

    /** playSound: recorded. */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    /** playSeededSound: recorded like m_6263_. */
    public void m_214150_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, long seed) {
        m_6263_(player, x, y, z, sound, source, volume, pitch);
    }

    /** Host side: sounds played so far, in order. */
    public List<PlayedSound> getSounds() {
        return sounds;
    }
}
