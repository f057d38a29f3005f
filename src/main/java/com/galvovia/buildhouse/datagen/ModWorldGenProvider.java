/*
 * Generates the mod's data-pack registry entries for world generation. BUILDER pairs three
 * registries with the bootstrap method that fills each, and the provider writes out what those
 * bootstraps register.
 */
package com.galvovia.buildhouse.datagen;

import com.galvovia.buildhouse.Constants;
import com.galvovia.buildhouse.worldgen.ModBiomeModifiers;
import com.galvovia.buildhouse.worldgen.ModConfiguredFeatures;
import com.galvovia.buildhouse.worldgen.ModPlacedFeatures;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Writes the ore features, their placements and the biome modifiers that add them.
 */
public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Each registry key gets the bootstrap that registers its entries; ModPlacedFeatures.bootstrap
     * looks up the configured features registered through this same builder.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
            .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap)
            .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap);

    /**
     * The set passed to super limits the output to the mod id's namespace.
     */
    public ModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, BUILDER, Set.of(Constants.Reference.MOD_ID));
    }
}
