// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

/** A block type. Its states are built from the properties it declares in m_7926_. */
public class Block extends BlockBehaviour implements ItemLike {
    /** Numeric id of every state of every block made so far. */
    private static final Map<BlockState, Integer> STATE_IDS = new ConcurrentHashMap<>();

    protected final StateDefinition<Block, BlockState> f_49792_;
    private final BlockState defaultState;
    private String descriptionId;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.m_61101_(BlockState::new);
        this.defaultState = f_49792_.m_61056_().get(0);
        synchronized (STATE_IDS) {
            for (BlockState s : f_49792_.m_61056_()) {
                STATE_IDS.put(s, STATE_IDS.size());
            }
        }
    }

    /** Declares the block's state properties; none by default. */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    public StateDefinition<Block, BlockState> m_49965_() {
        return f_49792_;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    /** The numeric id of a state (what level events carry). */
    public static int m_49956_(BlockState state) {
        return state == null ? 0 : STATE_IDS.getOrDefault(state, 0);
    }

    /** Translation key "block.<namespace>.<path>" of the block's registry id. */
    public String m_7705_() {
        if (descriptionId == null) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
            if (id == null) {
                return "block.unregistered";
            }
            descriptionId = "block." + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
        }
        return descriptionId;
    }

    @Override
    public Item m_5456_() {
        return Item.m_41439_(this);
    }

    /** Drops what the block leaves when broken. Block loot is not rolled here, so nothing drops. */
    public static void m_49892_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity) {
    }

    /** Called after a player broke the block at pos (before the position is cleared). */
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        m_49892_(state, level, pos, blockEntity);
    }

    /** Forge: experience the host gives when a player breaks this block; none by default. */
    public int getExpDrop(BlockState state, Level level, RandomSource random, BlockPos pos, int fortune, int silkTouch) {
        return 0;
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        return "Block{" + (id == null ? "unregistered" : id) + "}";
    }
}
