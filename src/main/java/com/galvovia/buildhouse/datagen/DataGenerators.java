/*
 * Hooks the mod's data generation into the gather-data event on the mod bus. It registers six
 * providers with the generator, each gated by whether the run includes client or server output.
 * The pack output, existing-file helper and lookup future are read from the event once and shared
 * among the providers that need them.
 */
package com.galvovia.buildhouse.datagen;

import com.galvovia.buildhouse.Constants;
import com.galvovia.buildhouse.datagen.loot.ModBlockLootTables;
import com.galvovia.buildhouse.datagen.loot.ModChestLootTables;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds every provider of the data run. Block states are client data, the rest server data.
 */
@Mod.EventBusSubscriber(modid = Constants.Reference.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.m_245125_();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        generator.m_253147_(event.includeServer(), new ModRecipieProvider(packOutput));
        // One loot table provider with two sub-providers: block tables use the f_81421_ parameter
        // set and chest tables f_81411_. The empty Set.of() names no table as required.
        generator.m_253147_(event.includeServer(), new LootTableProvider(packOutput, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_),
                new LootTableProvider.SubProviderEntry(ModChestLootTables::new, LootContextParamSets.f_81411_))));
        // The block state provider is the only client provider, so it runs only when the event
        // includes client data.
        generator.m_253147_(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        // Only the tag and world-gen providers take the lookup future.
        generator.m_253147_(event.includeServer(), new ModBlockTagGenerator(packOutput, lookupProvider, existingFileHelper));
        generator.m_253147_(event.includeServer(), new ModGlobalLootModifiersProvider(packOutput));
        generator.m_253147_(event.includeServer(), new ModWorldGenProvider(packOutput, lookupProvider));
    }
}
