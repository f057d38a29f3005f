/*
 * Declares block tag contents for the buildhouse namespace during data generation. Each statement
 * in the overridden m_6577_ picks one tag key, from ModTags, Forge's Tags or vanilla BlockTags,
 * and passes it blocks from ModBlocks. A block may appear under several tags, as WHITE_LIGHT_BLOCK
 * and PLATINUM_ORE do here.
 */
package com.galvovia.buildhouse.datagen;

import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.tag.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {

    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "buildhouse", existingFileHelper);
    }
    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        // Besides the two mod ores, this chain also passes Forge's ORES tag, so the tag's contents
        // are not limited to blocks listed here.
        this.m_206424_(ModTags.Blocks.METAL_DETECTOR_VALUABLES)
                .m_255179_(new Block[]{ModBlocks.PLATINUM_ORE.get(), ModBlocks.ANTIMONIUM_ORE.get()})
                .m_206428_(Tags.Blocks.ORES);

        this.m_206424_(BlockTags.f_144282_)
                .m_255179_(new Block[]{ModBlocks.PLATINUM_ORE.get(), ModBlocks.ANTIMONIUM_ORE.get(), ModBlocks.WHITE_LIGHT_BLOCK.get(),
                        ModBlocks.PLATINUM_BLOCK.get(), ModBlocks.ANTIMONIUM_BLOCK.get()});

        this.m_206424_(Tags.Blocks.NEEDS_WOOD_TOOL)
                .m_255179_(new Block[]{ModBlocks.ANTIMONIUM_ORE.get(), ModBlocks.ANTIMONIUM_BLOCK.get(), ModBlocks.SPONGE_XXL_BLOCK.get()});

        this.m_206424_(BlockTags.f_144285_).m_255245_(ModBlocks.WHITE_LIGHT_BLOCK.get());

        this.m_206424_(BlockTags.f_144284_)
                .m_255179_(new Block[]{ModBlocks.PLATINUM_ORE.get(),ModBlocks.PLATINUM_BLOCK.get()});

        // The fence, fence gate and wall each go under a separate vanilla tag, one block per tag.
        this.m_206424_(BlockTags.f_13039_)
                .m_255245_(ModBlocks.WHITE_LIGHT_FENCE.get());
        this.m_206424_(BlockTags.f_13055_)
                .m_255245_(ModBlocks.WHITE_LIGHT_FENCE_GATE.get());
        this.m_206424_(BlockTags.f_13032_)
                .m_255245_(ModBlocks.WHITE_LIGHT_WALL.get());
    }
}
