package com.galvovia.buildhouse.loot;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registered names, not field names, are what loot modifier data must use, e.g.
 * "add_items_modifier" for ADD_ITEMS_PROBABILITY, under the "buildhouse" namespace.
 */
public class ModLootModifiers {
    /**
     * Entries exist only once this register has been attached to an event bus through register.
     */
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> LOOT_MODIFIER_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "buildhouse");

    /**
     * Adds the specified item to loottables with the given condition.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM = LOOT_MODIFIER_SERIALIZERS
            .register("platinum_multiplier", AddItemModifier.CODEC);

    /**
     * Adds the specified item to loottables with given probability and condition.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM_PROBABILITY =
            LOOT_MODIFIER_SERIALIZERS.register("add_item_probability_modifier", AddItemProbabilityModifier.CODEC);

    /**
     * Adds the set of items to loottables with given probability and condition.
     * It will only add one item from the list. The others will be ignored.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEMS_PROBABILITY =
            LOOT_MODIFIER_SERIALIZERS.register("add_items_modifier", AddItemsProbabilityModifier.CODEC);

    /**
     * Adds an item to suspicious sand loot with the given condition.
     */
    public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_SUSPICIOUS_ITEM = LOOT_MODIFIER_SERIALIZERS
            .register("platinum_suspicious_sand", AddSuspiciousSandItemModifier.CODEC);

    /**
     * Must run with the mod event bus during mod setup, before registry events fire. Otherwise
     * none of the codecs above get registered.
     */
    public static void register(IEventBus eventBus) {
        LOOT_MODIFIER_SERIALIZERS.register(eventBus);
    }
}
