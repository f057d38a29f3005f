/*
 * Builds the block loot tables emitted during data generation for this mod's blocks. m_245660_
 * registers one table per block. Most blocks go through the single-argument m_245724_. The two
 * ores get a table from createOreDrop around their raw item with a 2 to 5 count range. The slabs
 * and the door get a builder produced by a lambda. getKnownBlocks ties the provider to every entry
 * of ModBlocks.BLOCKS, so the blocks handled in m_245660_ and that registry have to change
 * together.
 */
package com.galvovia.buildhouse.datagen.loot;

import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.item.ModItems;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.NotNull;

public class ModBlockLootTables extends BlockLootSubProvider {
    public ModBlockLootTables() {
        // An empty set is passed as the first argument; the second comes from
        // FeatureFlags.f_244280_ as given.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {

        this.m_245724_(ModBlocks.WHITE_LIGHT_BLOCK.get());
        this.m_245724_(ModBlocks.PLATINUM_BLOCK.get());
        this.m_245724_(ModBlocks.ANTIMONIUM_BLOCK.get());

        this.m_247577_(ModBlocks.ANTIMONIUM_ORE.get(), createOreDrop(ModBlocks.ANTIMONIUM_ORE.get(), ModItems.ANTIMONIUM_RAW.get(), UniformGenerator.m_165780_(2.0F, 5.0F)));
        this.m_247577_(ModBlocks.PLATINUM_ORE.get(), createOreDrop(ModBlocks.PLATINUM_ORE.get(), ModItems.PLATINUM_RAW.get(), UniformGenerator.m_165780_(2.0F, 5.0F)));

        this.m_245724_(ModBlocks.WHITE_LIGHT_STAIRS.get());
        this.m_245724_(ModBlocks.WHITE_LIGHT_BUTTON.get());
        this.m_245724_(ModBlocks.WHITE_LIGHT_PRESSURE_PLATE.get());
        this.m_245724_(ModBlocks.WHITE_LIGHT_TRAP_DOOR.get());

        this.m_245724_(ModBlocks.WHITE_LIGHT_FENCE.get());
        this.m_245724_(ModBlocks.WHITE_LIGHT_FENCE_GATE.get());
        this.m_245724_(ModBlocks.WHITE_LIGHT_WALL.get());

        // The lambda ignores its block parameter and looks the same registry block up again, so
        // the key block and the block inside the lambda must be edited together.
        this.m_246481_(ModBlocks.WHITE_LIGHT_SLAB.get(), (block) -> m_247233_(ModBlocks.WHITE_LIGHT_SLAB.get()));
        this.m_246481_(ModBlocks.WHITE_LIGHT_DOOR.get(), (block) -> m_247398_(ModBlocks.WHITE_LIGHT_DOOR.get()));

        this.m_245724_(ModBlocks.SPONGE_XXL_BLOCK.get());

        this.m_245724_(ModBlocks.YELLOW_CONCRETE_STAIRS.get());
        this.m_245724_(ModBlocks.GRAY_CONCRETE_STAIRS.get());
        this.m_245724_(ModBlocks.WHITE_CONCRETE_STAIRS.get());
        this.m_245724_(ModBlocks.ORANGE_CONCRETE_STAIRS.get());
        this.m_245724_(ModBlocks.MAGENTA_CONCRETE_STAIRS.get());
        this.m_245724_(ModBlocks.PURPLE_CONCRETE_STAIRS.get());

        this.m_245724_(ModBlocks.CRY_OBSIDIAN_STAIRS.get());
        this.m_246481_(ModBlocks.CRY_OBSIDIAN_SLAB.get(), (block) -> m_247233_(ModBlocks.CRY_OBSIDIAN_SLAB.get()));
    }

    /**
     * The two loot functions run in the order they are chained. The count is first set from
     * numberProvider, then ApplyBonusCount scales that count with the given enchantment; reversing
     * them would let the fixed count overwrite the bonus. pBlock is also passed to m_246108_ and
     * m_247502_, so it should match the key given to m_247577_.
     */
    protected LootTable.Builder createOreDrop(Block pBlock, Item pItem, NumberProvider numberProvider) {
        return m_247502_(pBlock, this.m_246108_(pBlock,
                LootItem.m_79579_(pItem).m_79078_(SetItemCountFunction.m_165412_(numberProvider))
                        .m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }

    @NotNull
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The Iterable is a method reference to a new stream's iterator, so every iteration
        // re-reads ModBlocks.BLOCKS and calls get on each entry; the registry must be filled
        // before this runs.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
