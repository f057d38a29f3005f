/*
 * Starts from the builder that BaseCapsuleChestLootBuilder returns and passes m_165133_ a
 * UniformGenerator from 2 to 7. It then adds eleven entries to that builder in order: one chained
 * capsule entry, four entries that each carry an EnchantRandomlyFunction, and six entries whose
 * stack size comes from a SetItemCountFunction. The same builder is returned, so anything the base
 * builder held stays in the result.
 */
package com.galvovia.buildhouse.datagen.loot.chests;

import com.galvovia.buildhouse.item.ModItems;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class CopperCapsuleChestLootBuilder {

    public static LootPool.Builder getLootBuilder() {
        LootPool.Builder builder = BaseCapsuleChestLootBuilder.getLootBuilder();

        builder.m_165133_(UniformGenerator.m_165780_(2f, 7f));
        // The three LootItems are joined with m_142719_ inside one argument, so m_79076_ adds them
        // as a single entry rather than three. Each link carries its own value for m_79707_: 15,
        // 18 and 20.
        builder.m_79076_(LootItem.m_79579_(ModItems.COPPER_CAPSULE_3D.get()).m_79707_(15)
                .m_142719_(LootItem.m_79579_(ModItems.IRON_CAPSULE_3D.get()).m_79707_(18))
                .m_142719_(LootItem.m_79579_(ModItems.BASIC_CAPSULE_3D.get()).m_79707_(20)));

        //Armor
        builder.m_79076_(LootItem.m_79579_(Items.f_42471_).m_79707_(60).m_79078_(EnchantRandomlyFunction.m_80440_()));
        // This entry, the one above and the two below use the same Items fields that
        // GenericChestLootBuilder adds at 50. Here each gets 60 and an EnchantRandomlyFunction.
        builder.m_79076_(LootItem.m_79579_(Items.f_42469_).m_79707_(60).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42468_).m_79707_(60).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42470_).m_79707_(60).m_79078_(EnchantRandomlyFunction.m_80440_()));

        //Others
        builder.m_79076_(LootItem.m_79579_(Items.f_42206_).m_79707_(90).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_151079_).m_79707_(90).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_41942_).m_79707_(90).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_41952_).m_79707_(90).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42576_).m_79707_(90).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        // This entry breaks the pattern of the five above it: it gets 70 instead of 90, and a
        // count UniformGenerator from 1 to 5 instead of 1 to 3.
        builder.m_79076_(LootItem.m_79579_(Items.f_42454_).m_79707_(70).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))));

        return builder;
    }
}
