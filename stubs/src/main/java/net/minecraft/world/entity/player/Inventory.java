// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

/**
 * A player's inventory. Container slot numbers: 0-35 main slots (0-8 the hot bar), 36-39 armor
 * (boots, leggings, chestplate, helmet), 40 the off hand.
 */
public class Inventory {
    static final int MAIN_SIZE = 36;
    static final int ARMOR_START = 36;
    static final int OFFHAND = 40;

    private final ItemStack[] slots = new ItemStack[41];
    /** selected: the hot bar slot held in the main hand. */
    public int f_35977_;

    public Inventory(Player player) {
        Arrays.fill(slots, ItemStack.f_41583_);
    }

    /** getItem */
    public synchronized ItemStack m_8020_(int slot) {
        return slots[slot];
    }

    /** setItem */
    public synchronized void m_6836_(int slot, ItemStack stack) {
        slots[slot] = stack;
    }

    /** getArmor: 0 boots, 1 leggings, 2 chestplate, 3 helmet. */
    public ItemStack m_36052_(int armorSlot) {
        return m_8020_(ARMOR_START + armorSlot);
    }

    /** add: puts the stack into the first empty main slot; false when none is free (or it is empty). */
    public synchronized boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        for (int i = 0; i < MAIN_SIZE; i++) {
            if (slots[i].m_41619_()) {
                slots[i] = stack;
                return true;
            }
        }
        return false;
    }
}
