// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The vanilla blocks the mod names, each registered into ForgeRegistries.BLOCKS under its vanilla
 * id when this class loads. Settings are given only where the mod copies them or the host reads
 * them (light, replaceable); an id not known for sure is "unknown_...".
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new AirBlock(p().replaceable()));
    public static final Block f_49990_ = register("water", new LiquidBlock(FluidState.WATER, () -> Items.f_42447_, p().replaceable()));
    /**
     * Sand is a plain Block here and does not fall; in Minecraft it is a SandBlock, a falling
     * block.
     */
    public static final Block f_49992_ = register("sand", new Block(p()));
    public static final Block f_49993_ = register("red_sand", new Block(p()));
    public static final Block f_49994_ = register("gravel", new Block(p()));
    public static final Block f_49995_ = register("gold_ore", new DropExperienceBlock(p()));
    public static final Block f_49996_ = register("iron_ore", new DropExperienceBlock(p()));
    public static final Block f_49997_ = register("coal_ore", new DropExperienceBlock(p(), UniformInt.m_146622_(0, 2)));
    public static final Block f_49998_ = register("nether_gold_ore", new DropExperienceBlock(p(), UniformInt.m_146622_(0, 1)));
    public static final Block f_49999_ = register("oak_log", new RotatedPillarBlock(p()));
    public static final Block f_50000_ = register("spruce_log", new RotatedPillarBlock(p()));
    public static final Block f_50001_ = register("birch_log", new RotatedPillarBlock(p()));
    public static final Block f_50002_ = register("jungle_log", new RotatedPillarBlock(p()));
    public static final Block f_50003_ = register("acacia_log", new RotatedPillarBlock(p()));
    public static final Block f_50004_ = register("dark_oak_log", new RotatedPillarBlock(p()));
    /**
     * Each bed here is a plain Block with no state properties, so it has a single state; in
     * Minecraft a bed is a BedBlock with facing, part and occupied properties.
     */
    public static final Block f_50066_ = register("white_bed", new Block(p()));
    public static final Block f_50067_ = register("orange_bed", new Block(p()));
    public static final Block f_50068_ = register("magenta_bed", new Block(p()));
    public static final Block f_50017_ = register("light_blue_bed", new Block(p()));
    public static final Block f_50018_ = register("yellow_bed", new Block(p()));
    public static final Block f_50019_ = register("lime_bed", new Block(p()));
    public static final Block f_50020_ = register("pink_bed", new Block(p()));
    public static final Block f_50021_ = register("gray_bed", new Block(p()));
    public static final Block f_50022_ = register("light_gray_bed", new Block(p()));
    public static final Block f_50023_ = register("cyan_bed", new Block(p()));
    public static final Block f_50024_ = register("purple_bed", new Block(p()));
    public static final Block f_50025_ = register("blue_bed", new Block(p()));
    public static final Block f_50026_ = register("brown_bed", new Block(p()));
    public static final Block f_50027_ = register("green_bed", new Block(p()));
    public static final Block f_50028_ = register("red_bed", new Block(p()));
    public static final Block f_50029_ = register("black_bed", new Block(p()));
    public static final Block f_50034_ = register("grass", new BushBlock(p().replaceable()));
    public static final Block f_50035_ = register("fern", new BushBlock(p().replaceable()));
    public static final Block f_50036_ = register("dead_bush", new BushBlock(p().replaceable()));
    public static final Block f_50037_ = register("seagrass", waterBush(p().replaceable()));
    public static final Block f_50038_ = register("tall_seagrass", waterBush(p().replaceable()));
    public static final Block f_50050_ = register("oak_leaves", new LeavesBlock(p()));
    public static final Block f_50051_ = register("spruce_leaves", new LeavesBlock(p()));
    public static final Block f_50052_ = register("birch_leaves", new LeavesBlock(p()));
    public static final Block f_50053_ = register("jungle_leaves", new LeavesBlock(p()));
    public static final Block f_50054_ = register("acacia_leaves", new LeavesBlock(p()));
    public static final Block f_50055_ = register("dark_oak_leaves", new LeavesBlock(p()));
    public static final Block f_50056_ = register("sponge", new SpongeBlock(p()));
    public static final Block f_50057_ = register("wet_sponge", new Block(p()));
    public static final Block f_50059_ = register("lapis_ore", new DropExperienceBlock(p(), UniformInt.m_146622_(2, 5)));
    public static final Block f_50062_ = register("sandstone", new Block(p()));
    public static final Block f_50069_ = register("stone", new Block(p()));
    public static final Block f_50072_ = register("brown_mushroom", new BushBlock(p()));
    public static final Block f_50075_ = register("iron_block", new Block(p()));
    public static final Block f_50079_ = register("mossy_cobblestone", new Block(p()));
    public static final Block f_50087_ = register("chest", new ChestBlock(p()));
    public static final Block f_50089_ = register("diamond_ore", new DropExperienceBlock(p(), UniformInt.m_146622_(3, 7)));
    public static final Block f_50090_ = register("diamond_block", new Block(p()));
    /**
     * Farmland has no moisture property here, unlike Minecraft's FarmBlock, so it has one state.
     */
    public static final Block f_50093_ = register("farmland", new Block(p()));
    public static final Block f_50122_ = register("granite", new Block(p()));
    /**
     * The button is a plain Block with one state; Minecraft's ButtonBlock has face, facing and
     * powered properties.
     */
    public static final Block f_50124_ = register("stone_button", new Block(p()));
    /**
     * Snow is a plain Block with one state here; Minecraft's SnowLayerBlock has a layers property
     * from 1 to 8.
     */
    public static final Block f_50125_ = register("snow", new Block(p().replaceable()));
    public static final Block f_50126_ = register("ice", new Block(p()));
    public static final Block f_50127_ = register("snow_block", new Block(p()));
    public static final Block f_50128_ = register("cactus", new Block(p()));
    public static final Block f_50129_ = register("clay", new Block(p()));
    public static final Block f_50134_ = register("netherrack", new Block(p()));
    public static final Block f_50135_ = register("soul_sand", new Block(p()));
    public static final Block f_50136_ = register("soul_soil", new Block(p()));
    public static final Block f_50137_ = register("basalt", new Block(p()));
    public static final Block f_50138_ = register("polished_basalt", new Block(p()));
    public static final Block f_50141_ = register("glowstone", new Block(p().m_60953_(s -> 15)));
    /**
     * Redstone ore is a plain Block with no lit property; Minecraft's RedStoneOreBlock has one and
     * lights up when touched.
     */
    public static final Block f_50173_ = register("redstone_ore", new Block(p()));
    public static final Block f_50182_ = register("unknown_f_50182_", new Block(p()));
    public static final Block f_50195_ = register("mycelium", new Block(p()));
    public static final Block f_50228_ = register("diorite", new Block(p()));
    public static final Block f_50259_ = register("end_stone", new Block(p()));
    public static final Block f_50264_ = register("emerald_ore", new DropExperienceBlock(p(), UniformInt.m_146622_(3, 7)));
    public static final Block f_50330_ = register("redstone_block", new Block(p()));
    public static final Block f_50331_ = register("nether_quartz_ore", new DropExperienceBlock(p(), UniformInt.m_146622_(2, 5)));
    public static final Block f_50333_ = register("quartz_block", new Block(p()));
    public static final Block f_50334_ = register("andesite", new Block(p()));
    public static final Block f_50354_ = register("packed_ice", new Block(p()));
    public static final Block f_50360_ = register("large_fern", new BushBlock(p().replaceable()));
    public static final Block f_50394_ = register("red_sandstone", new Block(p()));
    /**
     * The grass block has no snowy property here, unlike Minecraft's GrassBlock.
     */
    public static final Block f_50440_ = register("grass_block", new Block(p()));
    public static final Block f_50449_ = register("frosted_ice", new Block(p()));
    public static final Block f_50451_ = register("nether_wart_block", new Block(p()));
    public static final Block f_50493_ = register("dirt", new Block(p()));
    public static final Block f_50494_ = register("yellow_concrete", new Block(p()));
    public static final Block f_50497_ = register("gray_concrete", new Block(p()));
    public static final Block f_50500_ = register("purple_concrete", new Block(p()));
    public static final Block f_50542_ = register("white_concrete", new Block(p()));
    public static final Block f_50543_ = register("orange_concrete", new Block(p()));
    public static final Block f_50544_ = register("magenta_concrete", new Block(p()));
    public static final Block f_50546_ = register("coarse_dirt", new Block(p()));
    public static final Block f_50568_ = register("blue_ice", new Block(p()));
    /**
     * Kelp is a plain Block that only reports water as its fluid, with no age property and no
     * growth; Minecraft's KelpBlock has both.
     */
    public static final Block f_50575_ = register("kelp", waterBlock(p()));
    public static final Block f_50576_ = register("kelp_plant", waterBlock(p()));
    public static final Block f_50599_ = register("podzol", new Block(p()));
    public static final Block f_50652_ = register("cobblestone", new Block(p()));
    public static final Block f_50686_ = register("warped_stem", new RotatedPillarBlock(p()));
    public static final Block f_50690_ = register("warped_nylium", new Block(p()));
    public static final Block f_50692_ = register("warped_wart_block", new Block(p()));
    public static final Block f_50695_ = register("crimson_stem", new RotatedPillarBlock(p()));
    public static final Block f_50699_ = register("crimson_nylium", new Block(p()));
    public static final Block f_50723_ = register("crying_obsidian", new Block(p().m_60953_(s -> 10)));
    public static final Block f_50730_ = register("blackstone", new Block(p()));
    public static final Block f_50752_ = register("bedrock", new Block(p()));
    public static final Block f_152467_ = register("deepslate_gold_ore", new DropExperienceBlock(p()));
    public static final Block f_152468_ = register("deepslate_iron_ore", new DropExperienceBlock(p()));
    public static final Block f_152469_ = register("deepslate_coal_ore", new DropExperienceBlock(p(), UniformInt.m_146622_(0, 2)));
    public static final Block f_152470_ = register("azalea_leaves", new LeavesBlock(p()));
    public static final Block f_152471_ = register("flowering_azalea_leaves", new LeavesBlock(p()));
    public static final Block f_152472_ = register("deepslate_lapis_ore", new DropExperienceBlock(p(), UniformInt.m_146622_(2, 5)));
    public static final Block f_152473_ = register("deepslate_redstone_ore", new Block(p()));
    public static final Block f_152474_ = register("deepslate_diamond_ore", new DropExperienceBlock(p(), UniformInt.m_146622_(3, 7)));
    public static final Block f_152479_ = register("deepslate_emerald_ore", new DropExperienceBlock(p(), UniformInt.m_146622_(3, 7)));
    public static final Block f_152481_ = register("dirt_path", new Block(p()));
    public static final Block f_152496_ = register("tuff", new Block(p()));
    public static final Block f_152497_ = register("calcite", new Block(p()));
    public static final Block f_152505_ = register("copper_ore", new DropExperienceBlock(p()));
    public static final Block f_152537_ = register("dripstone_block", new Block(p()));
    public static final Block f_152543_ = register("moss_carpet", new Block(p()));
    public static final Block f_152544_ = register("moss_block", new Block(p()));
    public static final Block f_152549_ = register("rooted_dirt", new Block(p()));
    public static final Block f_152550_ = register("deepslate", new Block(p()));
    public static final Block f_152597_ = register("smooth_basalt", new Block(p()));
    public static final Block f_220832_ = register("mangrove_log", new RotatedPillarBlock(p()));
    public static final Block f_220834_ = register("muddy_mangrove_roots", new Block(p()));
    public static final Block f_220838_ = register("mangrove_leaves", new LeavesBlock(p()));
    public static final Block f_220864_ = register("mud", new Block(p()));
    public static final Block f_271115_ = register("cherry_leaves", new LeavesBlock(p()));
    public static final Block f_271170_ = register("cherry_log", new RotatedPillarBlock(p()));
    public static final Block f_271439_ = register("suspicious_sand", new Block(p()));
    public static final Block f_271445_ = register("pink_petals", new BushBlock(p()));
    public static final Block f_276445_ = register("suspicious_gravel", new Block(p()));

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }

    /** A plant standing in water (seagrass): its fluid is water. */
    private static Block waterBush(Properties properties) {
        return new BushBlock(properties) {
            @Override
            public FluidState m_5888_(BlockState state) {
                return FluidState.WATER;
            }
        };
    }

    /** A block standing in water (kelp): its fluid is water. */
    private static Block waterBlock(Properties properties) {
        return new Block(properties) {
            @Override
            public FluidState m_5888_(BlockState state) {
                return FluidState.WATER;
            }
        };
    }

    private static Properties p() {
        return Properties.m_284310_();
    }
}
