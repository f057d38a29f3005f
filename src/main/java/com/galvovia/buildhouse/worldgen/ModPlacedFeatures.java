/*
 * Registers data-generation placements for the two ore features. bootstrap takes the
 * configured-feature lookup, resolves each key from ModConfiguredFeatures into the feature it
 * places, and pairs that with a placement list from ModOrePlacement and a height range.
 */
package com.galvovia.buildhouse.worldgen;

import com.galvovia.buildhouse.Constants;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Where the ore features are placed. ModBiomeModifiers adds these to the overworld biomes.
 */
public class ModPlacedFeatures {
    public static final ResourceKey<PlacedFeature> PLATINUM_ORE_PLACED_KEY = registerKey(Constants.Ore.PlacedFeature.PLATINUM);
    public static final ResourceKey<PlacedFeature> ANTIMONIUM_ORE_PLACED_KEY = registerKey(Constants.Ore.PlacedFeature.ANTIMONIUM);

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // The lookup into the configured-feature registry that ModConfiguredFeatures.bootstrap
        // fills.
        var configuredFeatures = context.m_255420_(Registries.f_256911_);

        // Platinum uses the rare placement with 4, between anchors -64 and 16.
        context.m_255272_(PLATINUM_ORE_PLACED_KEY, new PlacedFeature(
                configuredFeatures.m_255043_(ModConfiguredFeatures.PLATINUM_ORE_KEY),
                ModOrePlacement.rareOrePlacement(4, HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(16)))));
        // Antimonium uses the common placement with 8, over the taller range from -64 to 64.
        context.m_255272_(ANTIMONIUM_ORE_PLACED_KEY, new PlacedFeature(
                configuredFeatures.m_255043_(ModConfiguredFeatures.ANTIMONIUM_ORE_KEY),
                ModOrePlacement.commonOrePlacement(8, HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(64)))));
    }

    /**
     * Same as in ModConfiguredFeatures, but under the f_256988_ registry.
     */
    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("buildhouse", name));
    }
}
