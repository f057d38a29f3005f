// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A player: inventory (hands and armor live there), abilities, item cooldowns, awarded stats and
 * the system messages received, in order. The methods at the end act as the host does when the
 * player uses, mines, attacks or equips.
 */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final List<Component> messages = new ArrayList<>();
    private final Map<Stat<?>, Integer> stats = new ConcurrentHashMap<>();

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    /** getInventory */
    public Inventory m_150109_() {
        return inventory;
    }

    /** getAbilities */
    public Abilities m_150110_() {
        return abilities;
    }

    /** getCooldowns */
    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /** awardStat: counts one more. */
    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /** sendSystemMessage: kept in order. */
    @Override
    public void m_213846_(Component message) {
        synchronized (messages) {
            messages.add(message);
        }
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return inventory.m_8020_(containerSlot(slot));
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        inventory.m_6836_(containerSlot(slot), stack);
    }

    private int containerSlot(EquipmentSlot slot) {
        return switch (slot.m_20743_()) {
            case ARMOR -> Inventory.ARMOR_START + slot.m_20749_();
            case HAND -> slot == EquipmentSlot.MAINHAND ? inventory.f_35977_ : Inventory.OFFHAND;
        };
    }

    /** A tick also counts cooldowns down and ticks the worn armor. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
        inventoryTick();
    }

    // ---- host side: what the host records and does for a player ----

    /** Host: the system messages received so far, oldest first. */
    public List<Component> getReceivedMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    /** Host: how often a stat was awarded. */
    public int getStatCount(Stat<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    /**
     * Host: use the item in a hand (right click in the air). Nothing happens while the item is
     * on cooldown or not enabled (Item.m_245993_); otherwise Item.m_7203_ runs and the hand then
     * holds the stack it returns.
     */
    public InteractionResult useItem(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (cooldowns.m_41519_(stack.m_41720_()) || !stack.m_41720_().m_245993_(FeatureFlags.f_244280_.m_247355_())) {
            return InteractionResult.PASS;
        }
        InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(m_9236_(), this, hand);
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, result.m_19095_());
        return result.m_19089_();
    }

    /** Host: use the item in a hand on a face of a block: Item.m_6225_ (unless on cooldown). */
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || cooldowns.m_41519_(stack.m_41720_())) {
            return InteractionResult.PASS;
        }
        Vec3 hit = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
        return stack.m_41720_().m_6225_(new UseOnContext(this, hand, new BlockHitResult(hit, face, pos, false)));
    }

    /**
     * Host: mine a block with the main hand item. The item may refuse (m_6777_); then m_6813_ runs
     * while the block is still in place, the block is removed (a fluid now at the position stays,
     * as the host puts the fluid's own block there) and, if that changed the level, the block's
     * m_6240_ (player destroy) runs. False when the item refused.
     */
    public boolean mineBlock(BlockPos pos) {
        Level level = m_9236_();
        BlockState state = level.m_8055_(pos);
        ItemStack stack = m_21205_();
        Item item = stack.m_41720_();
        if (!item.m_6777_(state, level, pos, this)) {
            return false;
        }
        BlockEntity blockEntity = level.m_7702_(pos);
        item.m_6813_(stack, level, state, pos, this);
        if (level.m_6425_(pos).m_76178_() && level.m_7471_(pos, false)) {
            state.m_60734_().m_6240_(level, this, pos, state, blockEntity, stack);
        }
        return true;
    }

    /** Host: hit a living entity with the main hand item: Item.m_7579_ (hurt enemy). */
    public boolean attack(LivingEntity target) {
        ItemStack stack = m_21205_();
        return stack.m_41720_().m_7579_(stack, target, this);
    }

    /** Host: use the item in a hand on a living entity: Item.m_6880_. */
    public InteractionResult interactOn(LivingEntity target, InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        return stack.m_41720_().m_6880_(stack, this, target, hand);
    }

    /** Host: put a stack into a slot as the inventory screen does, if the item's canEquip allows it. */
    public boolean equip(EquipmentSlot slot, ItemStack stack) {
        if (!stack.m_41720_().canEquip(stack, slot, this)) {
            return false;
        }
        m_8061_(slot, stack);
        return true;
    }

    /** Host: Forge's onInventoryTick for each worn armor piece (part of every player tick). */
    public void inventoryTick() {
        for (int i = 0; i < 4; i++) {
            ItemStack stack = inventory.m_36052_(i);
            if (!stack.m_41619_()) {
                stack.m_41720_().onInventoryTick(stack, m_9236_(), this, Inventory.ARMOR_START + i, inventory.f_35977_);
            }
        }
    }
}
