// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** An entity with equipment slots and active effects. */
public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    /** A tick also counts active effects down and drops those that ran out. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        synchronized (this) {
            effects.values().removeIf(effect -> !effect.tickDown());
        }
    }

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getArmorSlots: feet, legs, chest, head. */
    public Iterable<ItemStack> m_6168_() {
        List<ItemStack> armor = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
                armor.add(m_6844_(slot));
            }
        }
        return armor;
    }

    /** getUsedItemHand */
    public InteractionHand m_7655_() {
        return InteractionHand.MAIN_HAND;
    }

    /** broadcastBreakEvent: nothing to show here. */
    public void m_21190_(InteractionHand hand) {
    }

    /** getActiveEffects */
    public synchronized Collection<MobEffectInstance> m_21220_() {
        return new ArrayList<>(effects.values());
    }

    /** hasEffect */
    public synchronized boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    /** addEffect */
    public boolean m_7292_(MobEffectInstance effect) {
        return m_147215_(effect, null);
    }

    /** addEffect with a source entity; a new instance replaces one of the same effect. */
    public synchronized boolean m_147215_(MobEffectInstance effect, Entity source) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }
}
