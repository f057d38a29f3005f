/*
 * Takes the builder that BaseCapsuleChestLootBuilder returns, passes m_165133_ a UniformGenerator
 * from 1 to 4, adds one BASIC_CAPSULE_3D entry carrying 15, and returns that same builder.
 */
package com.galvovia.buildhouse.datagen.loot.chests;

import com.galvovia.buildhouse.item.ModItems;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class BasicCapsuleChestLootBuilder {

    public static LootPool.Builder getLootBuilder() {
        LootPool.Builder builder = BaseCapsuleChestLootBuilder.getLootBuilder();

        builder.m_165133_(UniformGenerator.m_165780_(1f, 4f));
        builder.m_79076_(LootItem.m_79579_(ModItems.BASIC_CAPSULE_3D.get()).m_79707_(15));

        return builder;
    }
}
