/*
 * Defines two biome-modifier keys. In bootstrap, each key is bound to a Forge
 * AddFeaturesBiomeModifier that adds one placed ore feature from ModPlacedFeatures to the biomes
 * of a single tag during the UNDERGROUND_ORES step. The keys are built by registerKey when the
 * class is initialized. bootstrap then takes the placedFeatures and biomes lookups from its
 * context and registers one modifier per key.
 */
package com.galvovia.buildhouse.worldgen;

import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    /**
     * The static initializers call registerKey, giving buildhouse:add_platinum_ore here and
     * buildhouse:add_antimonium_ore on the next line.
     */
    public static final ResourceKey<BiomeModifier> ADD_PLATINUM_ORE = registerKey("add_platinum_ore");
    public static final ResourceKey<BiomeModifier> ADD_ANTIMONIUM_ORE = registerKey("add_antimonium_ore");
    public static void bootstrap(BootstapContext<BiomeModifier> context){
        var placedFeatures = context.m_255420_(Registries.f_256988_);
        var biomes = context.m_255420_(Registries.f_256952_);

        // Each feature is wrapped in a one-element HolderSet, so this modifier adds exactly the
        // platinum placed feature and nothing else.
        context.m_255272_(ADD_PLATINUM_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),                                              //Where should the features grow?
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.PLATINUM_ORE_PLACED_KEY)), //What to add?
                GenerationStep.Decoration.UNDERGROUND_ORES));                                           //Type

        // Uses the same biome tag and decoration step as the platinum entry; only the
        // placed-feature key differs. Both ores are therefore placed independently over the same
        // biomes.
        context.m_255272_(ADD_ANTIMONIUM_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215817_),                                              //Where should the features grow?
                HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.ANTIMONIUM_ORE_PLACED_KEY)), //What to add?
                GenerationStep.Decoration.UNDERGROUND_ORES));                                           //Type
    }

    /**
     * The key lives in Forge's BIOME_MODIFIERS registry with the fixed "buildhouse" namespace.
     * Renaming the argument changes the key that every lookup must use.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name){
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation("buildhouse", name));
    }
}
