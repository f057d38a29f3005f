// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * An item. The host calls the hooks below at the moments Minecraft does; their bodies here are the
 * vanilla defaults (subclasses such as the tools and armor add their own).
 */
public class Item implements ItemLike {
    /** BY_BLOCK: the item of each block that has a BlockItem. */
    static final Map<Block, Item> f_41373_ = new ConcurrentHashMap<>();

    final int maxDamage;

    public Item(Properties properties) {
        this.maxDamage = properties.maxDamage;
    }

    /** byBlock: the block's item, or air when it has none. */
    public static Item m_41439_(Block block) {
        return f_41373_.getOrDefault(block, Items.f_41852_);
    }

    /** asItem */
    public Item m_5456_() {
        return this;
    }

    /** use (right click in the air) */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /** useOn (right click on a block) */
    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** mineBlock: after the holder broke a block; true when the item did something. */
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        return false;
    }

    /** hurtEnemy: after the attacker hit the target with this item. */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /** canAttackBlock: whether the player may start breaking the block with this item. */
    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        return true;
    }

    /** interactLivingEntity (right click on an entity) */
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** appendHoverText: tooltip lines. */
    public void m_7373_(ItemStack stack, Level level, List<Component> lines, TooltipFlag flag) {
    }

    /** isEnabled for the given feature flags. */
    public boolean m_245993_(FeatureFlagSet flags) {
        return true;
    }

    /** Forge: may this stack go into the slot? Plain items only into the main hand. */
    public boolean canEquip(ItemStack stack, EquipmentSlot slot, Entity entity) {
        return slot == EquipmentSlot.MAINHAND;
    }

    /** Forge: called each tick for a stack in a player's inventory (armor slots included). */
    public void onInventoryTick(ItemStack stack, Level level, Player player, int slotIndex, int selectedIndex) {
    }

    /** Forge: may this enchanted book be applied to the stack? */
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return true;
    }

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    /** The settings an item is built from (only the durability is used here). */
    public static class Properties {
        int maxDamage;

        /** stacksTo: not modelled. */
        public Properties m_41487_(int size) {
            return this;
        }

        /** durability */
        public Properties m_41503_(int durability) {
            this.maxDamage = durability;
            return this;
        }

        /** rarity: not modelled. */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }

        /** fireResistant: not modelled. */
        public Properties m_41486_() {
            return this;
        }

        /** Forge: cannot be repaired (not modelled). */
        public Properties setNoRepair() {
            return this;
        }
    }
}
