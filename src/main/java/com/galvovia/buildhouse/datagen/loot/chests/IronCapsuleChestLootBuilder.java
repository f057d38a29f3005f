/*
 * Adds entries to the pool builder from BaseCapsuleChestLootBuilder.getLootBuilder() and returns
 * that same builder. It sets a UniformGenerator range of 2 to 7 through m_165133_, adds a chained
 * pair of ModItems capsules, and then adds ten vanilla Items entries. No entry here uses
 * SetItemCountFunction, and nine of the ten use EnchantRandomlyFunction.
 */
package com.galvovia.buildhouse.datagen.loot.chests;

import com.galvovia.buildhouse.item.ModItems;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class IronCapsuleChestLootBuilder {

    /**
     * The returned object is the one the base method produced, with the entries below added to it.
     */
    public static LootPool.Builder getLootBuilder() {
        LootPool.Builder builder = BaseCapsuleChestLootBuilder.getLootBuilder();
        // At 2 to 7, this is the lowest range of the four capsule builders.
        builder.m_165133_(UniformGenerator.m_165780_(2, 7));
        // Only two capsules are chained here, at 15 and 18, for a group total of 33. The higher
        // tiers chain four, six and seven.
        builder.m_79076_(LootItem.m_79579_(ModItems.IRON_CAPSULE_3D.get()).m_79707_(15)
                .m_142719_(LootItem.m_79579_(ModItems.BASIC_CAPSULE_3D.get()).m_79707_(18)));

        /** ---------- #1 Item Iron Equipment ---------- **/
        builder.m_79076_(LootItem.m_79579_(Items.f_42467_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        // Matches the first equipment entry: m_79707_ of 60 and EnchantRandomlyFunction.
        builder.m_79076_(LootItem.m_79579_(Items.f_42465_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42464_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42466_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));

        /** ---------- #1 Other items ---------- **/
        builder.m_79076_(LootItem.m_79579_(Items.f_42654_).m_79707_(20));
        // This entry and the four after it keep the same value of 60 and the same enchant
        // function.
        builder.m_79076_(LootItem.m_79579_(Items.f_42383_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42386_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42387_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42385_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42384_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        // The single entries carry 240 + 20 + 300 = 560, or 593 with the capsule group.
        return builder;
    }
}
