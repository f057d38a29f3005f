/*
 * Sets up the mod's deferred registers for point-of-interest types and villager professions under
 * the "buildhouse" namespace, and ties one profession to a POI built by PlatinumVillager. The
 * entries are only suppliers, and they run after register has attached both registers to the mod
 * event bus.
 */
package com.galvovia.buildhouse.villager;

import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillagers {
    public static final DeferredRegister<PoiType> POI_TYPES =
            DeferredRegister.create(ForgeRegistries.POI_TYPES, "buildhouse");
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS=
            DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "buildhouse");
    
    /**
     * A fresh PlatinumVillager is built inside the supplier, so ModBlocks.PLATINUM_BLOCK must
     * already be registered when this runs.
     */
    public static final RegistryObject<PoiType> PLATINUM_POI = POI_TYPES.register("platinum_poi",
            () -> new PlatinumVillager().getPoiType());
    
    /**
     * Both job-site predicates compare the holder's value by reference to the registered POI, so
     * only a platinum_poi site counts for this profession. The two empty sets mean it has no
     * requested items and no secondary POI blocks.
     */
    public static final RegistryObject<VillagerProfession> PLATINUM_PROFESION = VILLAGER_PROFESSIONS.register("platinum_profession",
            () -> new VillagerProfession("platinum_profession", holder -> holder.get() == PLATINUM_POI.get(),
                    holder -> holder.get() == PLATINUM_POI.get(), ImmutableSet.of(), ImmutableSet.of(),
                    SoundEvents.f_12510_));
    
    public static void register(IEventBus eventBus) {
        POI_TYPES.register(eventBus);
        VILLAGER_PROFESSIONS.register(eventBus);
    }
}
