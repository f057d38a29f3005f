/*
 * Declares the mod's blocks in a deferred register under the "buildhouse" namespace. Every entry
 * goes through registerBlock, which also adds a same-named BlockItem to ModItems.ITEMS, so each
 * block gets an item form. The suppliers run only when the registers fire, which needs
 * register(eventBus) here, and ModItems.ITEMS attached to the bus for the item forms.
 */
package com.galvovia.buildhouse.block;

import com.galvovia.buildhouse.block.light.LightBlock;
import com.galvovia.buildhouse.block.ores.AntimoniumOreBlock;
import com.galvovia.buildhouse.block.ores.PlatinumOreBlock;
import com.galvovia.buildhouse.block.tools.SpongeXXLBlock;
import com.galvovia.buildhouse.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(ForgeRegistries.BLOCKS, "buildhouse");

    /**
     * The metal blocks copy a vanilla block's properties and then override only the sound.
     */
    public static final RegistryObject<Block> PLATINUM_BLOCK = registerBlock("platinum_block",
        () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56743_)));
    public static final RegistryObject<Block> ANTIMONIUM_BLOCK = registerBlock("antimonium_block",
        () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_).m_60918_(SoundType.f_56743_)));

    public static final RegistryObject<Block> ANTIMONIUM_ORE = registerBlock("antimonium_ore",
        AntimoniumOreBlock::new);
    public static final RegistryObject<Block> PLATINUM_ORE = registerBlock("platinum_ore",
        PlatinumOreBlock::new);

    /**
     * The light variants take their constructors from LightBlock's static factories. White_block
     * is registered first because the stairs factory reads its default state through
     * WHITE_LIGHT_BLOCK.
     */
    public static final RegistryObject<Block> WHITE_LIGHT_BLOCK = registerBlock("white_block", LightBlock::new);
    public static final RegistryObject<Block> WHITE_LIGHT_STAIRS = registerBlock("white_block_stairs", LightBlock::getStairs);
    public static final RegistryObject<Block> WHITE_LIGHT_SLAB = registerBlock("white_block_slab", LightBlock::getSlab);
    public static final RegistryObject<Block> WHITE_LIGHT_BUTTON = registerBlock("white_block_button", LightBlock::getButton);
    public static final RegistryObject<Block> WHITE_LIGHT_PRESSURE_PLATE = registerBlock("white_block_pressure_plate", LightBlock::getPressurePlate);
    public static final RegistryObject<Block> WHITE_LIGHT_FENCE = registerBlock("white_block_fence", LightBlock::getFence);
    public static final RegistryObject<Block> WHITE_LIGHT_FENCE_GATE = registerBlock("white_block_fence_gate", LightBlock::getFenceGate);
    public static final RegistryObject<Block> WHITE_LIGHT_WALL = registerBlock("white_block_wall", LightBlock::getWall);
    public static final RegistryObject<Block> WHITE_LIGHT_DOOR = registerBlock("white_block_door", LightBlock::getDoor);
    public static final RegistryObject<Block> WHITE_LIGHT_TRAP_DOOR = registerBlock("white_block_trapdoor", LightBlock::getTrapDoor);

    public static final RegistryObject<Block> SPONGE_XXL_BLOCK = registerBlock("sponge_xxl_block", SpongeXXLBlock::new);

    // Concret //
    public static final RegistryObject<Block> YELLOW_CONCRETE_STAIRS = registerBlock("yellow_concrete_stairs",
        () -> new StairBlock(Blocks.f_50494_::m_49966_, BlockBehaviour.Properties.m_60926_(Blocks.f_50494_)));
    /**
     * Each concrete stair takes its base block's default state through a method reference and
     * copies that block's properties, so it matches the full block it is cut from.
     */
    public static final RegistryObject<Block> GRAY_CONCRETE_STAIRS = registerBlock("gray_concrete_stairs",
        () -> new StairBlock(Blocks.f_50497_::m_49966_, BlockBehaviour.Properties.m_60926_(Blocks.f_50497_)));
    public static final RegistryObject<Block> WHITE_CONCRETE_STAIRS = registerBlock("white_concrete_stairs",
        () -> new StairBlock(Blocks.f_50542_::m_49966_, BlockBehaviour.Properties.m_60926_(Blocks.f_50542_)));
    public static final RegistryObject<Block> ORANGE_CONCRETE_STAIRS = registerBlock("orange_concrete_stairs",
        () -> new StairBlock(Blocks.f_50543_::m_49966_, BlockBehaviour.Properties.m_60926_(Blocks.f_50543_)));
    public static final RegistryObject<Block> MAGENTA_CONCRETE_STAIRS = registerBlock("magenta_concrete_stairs",
        () -> new StairBlock(Blocks.f_50544_::m_49966_, BlockBehaviour.Properties.m_60926_(Blocks.f_50544_)));
    public static final RegistryObject<Block> PURPLE_CONCRETE_STAIRS = registerBlock("purple_concrete_stairs",
        () -> new StairBlock(Blocks.f_50500_::m_49966_, BlockBehaviour.Properties.m_60926_(Blocks.f_50500_)));

    /**
     * The stairs and slab below share one vanilla base block, so both copy its properties.
     */
    public static final RegistryObject<Block> CRY_OBSIDIAN_STAIRS = registerBlock("cry_obsidian_stairs",
        () -> new StairBlock(Blocks.f_50723_::m_49966_, BlockBehaviour.Properties.m_60926_(Blocks.f_50723_)));
    public static final RegistryObject<Block> CRY_OBSIDIAN_SLAB = registerBlock("cry_obsidian_slab",
        () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50723_)));


    /**
     * A name registers both a block and an item, so it must be unique in both registers. The
     * deferred register rejects a repeated name.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item is registered here so that no block can be added without its item form.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() sits inside the supplier, so the block is read only when items are created,
        // after blocks are registered.
        return ModItems.ITEMS.register(name,
            () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Must be called during mod construction; until then, none of the RegistryObject fields
     * resolve.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
