/*
 * Builds the data-generation entries for two ore features. Each key is a Constants name in the
 * buildhouse namespace under the f_256911_ registry, and bootstrap registers under it a feature
 * that oreFeature builds from the ore block's default state and a vein size. ModPlacedFeatures
 * looks these same keys up when it registers placements.
 */
package com.galvovia.buildhouse.worldgen;

import com.galvovia.buildhouse.Constants;
import com.galvovia.buildhouse.block.ModBlocks;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

/**
 * Data-generation entries for the two ore features: veins of the mod's ores that replace stone
 * and deepslate.
 */
public class ModConfiguredFeatures {
    /**
     * The keys are built when the class loads, so other classes can refer to them before bootstrap
     * runs.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> PLATINUM_ORE_KEY = registerKey(Constants.Ore.ConfiguredFeature.PLATINUM);
    public static final ResourceKey<ConfiguredFeature<?, ?>> ANTIMONIUM_ORE_KEY = registerKey(Constants.Ore.ConfiguredFeature.ANTIMONIUM);

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Both ores use a vein size of 9.
        context.m_255272_(PLATINUM_ORE_KEY, oreFeature(ModBlocks.PLATINUM_ORE.get(), 9));
        context.m_255272_(ANTIMONIUM_ORE_KEY, oreFeature(ModBlocks.ANTIMONIUM_ORE.get(), 9));
    }

    private static ConfiguredFeature<?, ?> oreFeature(Block ore, int veinSize) {
        // Two targets, one per block tag, each replaced by the ore's default state; blocks
        // matching neither tag are left alone.
        List<OreConfiguration.TargetBlockState> targets = List.of(
                OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144266_), ore.m_49966_()),
                OreConfiguration.m_161021_(new TagMatchTest(BlockTags.f_144267_), ore.m_49966_()));
        return new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(targets, veinSize));
    }

    /**
     * The namespace is fixed to buildhouse, so the name only supplies the path.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("buildhouse", name));
    }
}
