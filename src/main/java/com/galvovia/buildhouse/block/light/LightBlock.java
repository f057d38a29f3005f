/*
 * Builds a family of light-emitting blocks from one shared Properties object. That object copies a
 * vanilla block's properties and sets a fixed sound and light level 15. ModBlocks uses the static
 * factories as suppliers for the stairs, slab, button, plate, fence, gate, wall, door and
 * trapdoor. buildRecipe emits the shaped recipe for the base block.
 */
package com.galvovia.buildhouse.block.light;

import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.datagen.ModRecipieProvider;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class LightBlock extends Block {

    /**
     * Built once at class load and handed to the constructor and to most factories.
     */
    private static final Properties properties = buildProperties(Properties.m_60926_(Blocks.f_50075_));

    public LightBlock() {
        super(properties);
    }

    public static Block getStairs() {
        // The base state is fetched lazily from the registry, so white_block must be registered
        // before this stair's state is needed.
        return new StairBlock(() -> ModBlocks.WHITE_LIGHT_BLOCK.get().m_49966_(), properties);
    }

    public static Block getSlab() {
        return new SlabBlock(properties);
    }

    public static Block getButton() {
        // The button copies a different vanilla block's properties, then gets the same sound and
        // light. It stays pressed for 30 ticks and arrows can press it.
        return new ButtonBlock(buildProperties(Properties.m_60926_(Blocks.f_50124_)), BlockSetType.f_271132_, 30, true);
    }

    public static Block getPressurePlate() {
        // With EVERYTHING sensitivity, any entity on the plate triggers it, not only players or
        // mobs.
        return new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, properties, BlockSetType.f_271132_);
    }

    public static Block getFence() {
        return new FenceBlock(properties);
    }

    public static Block getFenceGate() {
        return new FenceGateBlock(properties, SoundEvents.f_11745_, SoundEvents.f_11664_);
    }

    public static Block getWall() {
        return new WallBlock(properties);
    }

    public static Block getDoor() {
        return new DoorBlock(properties.m_60955_(), BlockSetType.f_271479_);
    }

    public static Block getTrapDoor() {
        return new TrapDoorBlock(properties.m_60955_(), BlockSetType.f_271132_);
    }

    // Shared sound and full light level for every light block variant
    private static Properties buildProperties(Properties properties) {
        return properties.m_60918_(SoundType.f_56762_).m_60953_(value -> 15);
    }

    public static void buildRecipe(Consumer<FinishedRecipe> writer) {
        // Eight Q blocks ring one S block in a 3x3 grid and yield one white light block. Each
        // ingredient adds its own unlock criterion, built by the recipe provider's helpers.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.WHITE_LIGHT_BLOCK.get())
            .m_126130_("QQQ")
            .m_126130_("QSQ")
            .m_126130_("QQQ")
            .m_126127_('Q', Blocks.f_50333_)
            .m_126127_('S', Blocks.f_50141_)
            .m_126132_(ModRecipieProvider.m_176602_(Blocks.f_50333_), ModRecipieProvider.m_125977_(Blocks.f_50333_))
            .m_126132_(ModRecipieProvider.m_176602_(Blocks.f_50141_), ModRecipieProvider.m_125977_(Blocks.f_50141_))
            .m_176498_(writer);
    }
}
