/*
 * Boots the test host once, then checks three helpers against fixed inputs: a BlockPos round trip
 * through a ListTag, picking a drop-experience filter by the class of an object, and matching an
 * enchanted book's stored enchantments against a list.
 */
package com.galvovia.buildhouse.util;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.block.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J15: the public helpers the mod's other parts rest on.
 */
class ModUtilsTest {
    @BeforeAll
    static void boot() {
        // Booted once for the class, before any test reads the mod's blocks or the game's items
        // and enchantments.
        TestHost.boot();
    }

    @Test
    void listTagOfThreeIntsIsAPosition() {
        // A negative y must survive the trip, so (3, -4, 5) written as a list tag reads back as
        // the same position.
        ListTag tag = ModUtils.blockPosToListTag(new BlockPos(3, -4, 5));
        assertEquals(new BlockPos(3, -4, 5), ModUtils.listTagToBlockPos(tag));
        // A list of only two ints is not read as a position: listTagToBlockPos returns the
        // BlockPos constant asserted below instead of throwing.
        ListTag two = new ListTag();
        two.add(IntTag.m_128679_(1));
        two.add(IntTag.m_128679_(2));
        assertEquals(BlockPos.f_121853_, ModUtils.listTagToBlockPos(two));
    }

    @Test
    void findFilterTakesTheFirstFilterOfTheObjectsClassAndNullWithoutOne() {
        MultiplierDropExperienceFilter<Integer, Class<? extends Block>> slabs = new MultiplierDropExperienceFilter<>(2, SlabBlock.class);
        MultiplierDropExperienceFilter<Integer, Class<? extends Block>> blocks = new MultiplierDropExperienceFilter<>(3, Block.class);
        // The slab block is also a Block and so fits both filters; the slab filter is returned
        // because it stands first in the list.
        assertSame(slabs, MultiplierDropExperienceFilter.findFilter(ModBlocks.CRY_OBSIDIAN_SLAB.get(), List.of(slabs, blocks)));
        // Plain stone is no slab, so only the Block filter fits.
        assertSame(blocks, MultiplierDropExperienceFilter.findFilter(Blocks.f_50069_, List.of(slabs, blocks)));
        // A string, an empty filter list and a null object all give null rather than an exception.
        assertNull(MultiplierDropExperienceFilter.findFilter("any object", List.of(slabs, blocks)));
        assertNull(MultiplierDropExperienceFilter.findFilter(Blocks.f_50069_, List.of()));
        assertNull(MultiplierDropExperienceFilter.findFilter(null, List.of(slabs)));
    }

    /** A book passes when any of its stored enchantments is in the list, wherever it stands. */
    @Test
    void aBookPassesWithOneListedEnchantment() {
        ItemStack book = new ItemStack(Items.f_42690_);
        ListTag stored = new ListTag();
        for (String id : List.of("minecraft:silk_touch", "minecraft:fortune")) {
            CompoundTag enchantment = new CompoundTag();
            enchantment.m_128359_("id", id);
            stored.add(enchantment);
        }
        // A book keeps its enchantments under StoredEnchantments, so the ids go there.
        book.m_41784_().m_128365_("StoredEnchantments", stored);
        // The list holds a single enchantment, so one match among the book's two stored ids is
        // enough to pass.
        assertTrue(ModUtils.validateEnchantments(book, false, List.of(Enchantments.f_44985_)));
    }
}
