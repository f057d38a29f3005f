/*
 * Follows the same pattern as the other capsule builders: it takes the builder from
 * BaseCapsuleChestLootBuilder and passes m_165133_ a UniformGenerator from 4 to 8, its widest
 * lower bound. It then adds, in order, a five-link chained capsule entry, five entries from Items,
 * six entries that each carry an EnchantRandomlyFunction, and three closing entries. The first
 * four of the Items entries are enchanted and the fifth gets a count. The builder it started from
 * is returned with all of these appended.
 */
package com.galvovia.buildhouse.datagen.loot.chests;

import com.galvovia.buildhouse.item.ModItems;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class DiamondCapsuleChestLootBuilder {

    public static LootPool.Builder getLootBuilder() {
        LootPool.Builder builder = BaseCapsuleChestLootBuilder.getLootBuilder();

        builder.m_165133_(UniformGenerator.m_165780_(4f, 8f));
        // Five LootItems chained with m_142719_ form one argument to m_79076_, so they make up a
        // single entry. The links carry 15, 18, 20, 22 and 24 in that order.
        builder.m_79076_(LootItem.m_79579_(ModItems.DIAMOND_CAPSULE_3D.get()).m_79707_(15)
                .m_142719_(LootItem.m_79579_(ModItems.GOLD_CAPSULE_3D.get()).m_79707_(18))
                .m_142719_(LootItem.m_79579_(ModItems.COPPER_CAPSULE_3D.get()).m_79707_(20))
                .m_142719_(LootItem.m_79579_(ModItems.IRON_CAPSULE_3D.get()).m_79707_(22))
                .m_142719_(LootItem.m_79579_(ModItems.BASIC_CAPSULE_3D.get()).m_79707_(24)));

        // These four Items fields also appear in GenericChestLootBuilder, where they carry 15
        // instead of 60.
        builder.m_79076_(LootItem.m_79579_(Items.f_42475_).m_79707_(60).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42473_).m_79707_(60).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42472_).m_79707_(60).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42474_).m_79707_(60).m_79078_(EnchantRandomlyFunction.m_80440_()));
        // Unlike the four entries above, this one has no EnchantRandomlyFunction. It gets a
        // SetItemCountFunction with a 1 to 3 UniformGenerator instead.
        builder.m_79076_(LootItem.m_79579_(Items.f_42436_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));

        //Tools
        builder.m_79076_(LootItem.m_79579_(Items.f_42690_).m_79707_(80).m_79078_(EnchantRandomlyFunction.m_80440_()));
        // The same five fields close the enchanted run in GenericChestLootBuilder, where they get
        // 2 instead of 40.
        builder.m_79076_(LootItem.m_79579_(Items.f_42388_).m_79707_(40).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42391_).m_79707_(40).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42392_).m_79707_(40).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42390_).m_79707_(40).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42389_).m_79707_(40).m_79078_(EnchantRandomlyFunction.m_80440_()));

        //Others
        builder.m_79076_(LootItem.m_79579_(Items.f_42652_).m_79707_(20));
        // This entry and the one above carry no function at all. GenericChestLootBuilder lists the
        // same two fields with 10 and 5.
        builder.m_79076_(LootItem.m_79579_(Items.f_42653_).m_79707_(20));
        // This is the only entry in the closing group with a count function, a 1 to 3 range.
        builder.m_79076_(LootItem.m_79579_(Items.f_42612_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));

        return builder;
    }
}
