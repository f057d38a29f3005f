/*
 * Generates blockstate and model files for the buildhouse namespace during data generation.
 * registerStatesAndModels first emits plain cube blocks with item models. It then builds the white
 * light stairs, slab, button, pressure plate, fence, gate and wall, all reusing the white light
 * block texture, followed by a door and trapdoor with their own textures. Last come stairs and a
 * slab built on textures of vanilla blocks. makeCrop is a separate public entry point that builds
 * one crop model per block state.
 */
package com.galvovia.buildhouse.datagen;

import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.block.crop.CustomCropBlock;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    /**
     * Path prefix for block models and textures. modLoc and the crop texture location join it to a
     * file name, for example "block/white_block_trapdoor".
     */
    public static final String BLOCK_PREFIX = "block/";

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "buildhouse", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.WHITE_LIGHT_BLOCK);
        blockWithItem(ModBlocks.SPONGE_XXL_BLOCK);
        blockWithItem(ModBlocks.PLATINUM_ORE);
        blockWithItem(ModBlocks.ANTIMONIUM_ORE);
        blockWithItem(ModBlocks.PLATINUM_BLOCK);
        blockWithItem(ModBlocks.ANTIMONIUM_BLOCK);

        stairsBlock((StairBlock) ModBlocks.WHITE_LIGHT_STAIRS.get(),blockTexture(ModBlocks.WHITE_LIGHT_BLOCK.get()));
        // The second argument is the double-slab model, not a texture. blockTexture returns
        // block/<name>, which is the path of the cube model blockWithItem emits above, so the
        // double slab shows the full white light block.
        slabBlock((SlabBlock) ModBlocks.WHITE_LIGHT_SLAB.get(), blockTexture(ModBlocks.WHITE_LIGHT_BLOCK.get()), blockTexture(ModBlocks.WHITE_LIGHT_BLOCK.get()));
        buttonBlock((ButtonBlock) ModBlocks.WHITE_LIGHT_BUTTON.get(),blockTexture(ModBlocks.WHITE_LIGHT_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) ModBlocks.WHITE_LIGHT_PRESSURE_PLATE.get(), blockTexture(ModBlocks.WHITE_LIGHT_BLOCK.get()));
        fenceBlock((FenceBlock) ModBlocks.WHITE_LIGHT_FENCE.get(),blockTexture(ModBlocks.WHITE_LIGHT_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) ModBlocks.WHITE_LIGHT_FENCE_GATE.get(),blockTexture(ModBlocks.WHITE_LIGHT_BLOCK.get()));
        wallBlock((WallBlock) ModBlocks.WHITE_LIGHT_WALL.get(),blockTexture(ModBlocks.WHITE_LIGHT_BLOCK.get()));

        // Door and trapdoor name their texture files explicitly instead of deriving them from the
        // block. The "cutout" render type lets transparent pixels in those textures render as
        // holes.
        doorBlockWithRenderType((DoorBlock) ModBlocks.WHITE_LIGHT_DOOR.get(), modLoc(BLOCK_PREFIX + "white_block_door_bottom"), modLoc(BLOCK_PREFIX + "white_block_door_top"), "cutout");
        // true selects the orientable trapdoor models, which rotate with the trapdoor's facing.
        trapdoorBlockWithRenderType((TrapDoorBlock) ModBlocks.WHITE_LIGHT_TRAP_DOOR.get(), modLoc(BLOCK_PREFIX + "white_block_trapdoor"), true, "cutout");

        // These stairs and the slab below take their textures from vanilla Blocks entries, so no
        // texture files of this mod are needed for them.
        stairsBlock((StairBlock) ModBlocks.YELLOW_CONCRETE_STAIRS.get(),blockTexture(Blocks.f_50494_));
        stairsBlock((StairBlock) ModBlocks.GRAY_CONCRETE_STAIRS.get(),blockTexture(Blocks.f_50497_));
        stairsBlock((StairBlock) ModBlocks.WHITE_CONCRETE_STAIRS.get(), blockTexture(Blocks.f_50542_));
        stairsBlock((StairBlock) ModBlocks.ORANGE_CONCRETE_STAIRS.get(), blockTexture(Blocks.f_50543_));
        stairsBlock((StairBlock) ModBlocks.MAGENTA_CONCRETE_STAIRS.get(), blockTexture(Blocks.f_50544_));
        stairsBlock((StairBlock) ModBlocks.PURPLE_CONCRETE_STAIRS.get(), blockTexture(Blocks.f_50500_));
        stairsBlock((StairBlock) ModBlocks.CRY_OBSIDIAN_STAIRS.get(), blockTexture(Blocks.f_50723_));
        slabBlock((SlabBlock)ModBlocks.CRY_OBSIDIAN_SLAB.get(),blockTexture(Blocks.f_50723_),blockTexture(Blocks.f_50723_));
    }
    /**
     * Runs cropStates once for every state of the given crop block, so each growth value gets its
     * own model and texture file.
     */
    public <T extends CustomCropBlock> void makeCrop(T block, String modelName, String textureName){
        getVariantBuilder(block).forAllStates(state -> cropStates(state, block, modelName,textureName));
    }
    /**
     * Returns a one-element array, so each state maps to exactly one model with no random
     * variants.
     */
    private <T extends CustomCropBlock> ConfiguredModel[] cropStates(BlockState state, T block, String modelName, String textureName){
        // Model and texture names are suffixed with the state's value of the property returned by
        // m_7959_. For example, modelName "crop_stage", textureName "crop" and a value of 3 give
        // model crop_stage3 with texture buildhouse:block/crop3.
        var blockModels = models().crop(modelName + state.m_61143_(block.m_7959_()), new ResourceLocation("buildhouse", BLOCK_PREFIX + textureName + state.m_61143_(block.m_7959_())));
        // Cutout lets transparent areas of the crop texture show through instead of rendering as
        // solid pixels.
        blockModels.renderType("cutout");
        return new ConfiguredModel[] { new ConfiguredModel(blockModels) };
    }

    public void blockWithItem(RegistryObject<Block> blockRegistryObject){
        // cubeAll applies the single texture block/<name> to all six faces, and
        // simpleBlockWithItem reuses that model for the block item. The slab calls above rely on
        // this model existing at block/<name>.
        super.simpleBlockWithItem(blockRegistryObject.get(),cubeAll(blockRegistryObject.get()));
    }

}
