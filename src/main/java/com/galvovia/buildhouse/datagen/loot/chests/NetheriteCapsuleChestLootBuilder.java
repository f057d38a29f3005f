/*
 * Takes the builder from BaseCapsuleChestLootBuilder.getLootBuilder() and returns it after setting
 * a UniformGenerator range of 5 to 10 through m_165133_. It adds six chained ModItems capsules,
 * two counted vanilla entries, four enchanted entries at 60, five enchanted entries at 40 and one
 * plain entry. The values and counts for the two counted entries, and for the equipment, match
 * those PlatinumCapsuleChestLootBuilder uses for its own items.
 */
package com.galvovia.buildhouse.datagen.loot.chests;

import com.galvovia.buildhouse.item.ModItems;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class NetheriteCapsuleChestLootBuilder {

    /**
     * Hands back the same builder it received from the base method, not a new one.
     */
    public static LootPool.Builder getLootBuilder() {
        LootPool.Builder builder = BaseCapsuleChestLootBuilder.getLootBuilder();
        builder.m_165133_(UniformGenerator.m_165780_(5, 10));
        // The chain runs from this chest's capsule at 15 through five lower capsules at 18, 20,
        // 22, 24 and 26, for 125 in total. The ordering ends on the basic capsule, as in the other
        // builders.
        builder.m_79076_(LootItem.m_79579_(ModItems.NETHERITE_CAPSULE_3D.get()).m_79707_(15)
                .m_142719_(LootItem.m_79579_(ModItems.DIAMOND_CAPSULE_3D.get()).m_79707_(18))
                .m_142719_(LootItem.m_79579_(ModItems.GOLD_CAPSULE_3D.get()).m_79707_(20))
                .m_142719_(LootItem.m_79579_(ModItems.COPPER_CAPSULE_3D.get()).m_79707_(22))
                .m_142719_(LootItem.m_79579_(ModItems.IRON_CAPSULE_3D.get()).m_79707_(24))
                .m_142719_(LootItem.m_79579_(ModItems.BASIC_CAPSULE_3D.get()).m_79707_(26))
        );

        // This entry has m_79707_ of 50 with a count of 1 to 5, while the next has only 5 with a
        // count of 1 to 2.
        builder.m_79076_(LootItem.m_79579_(Items.f_42419_).m_79707_(50)
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 5))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42418_).m_79707_(5)
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))));

        /** ---------- #1 Item Netherite Equipment ---------- **/
        builder.m_79076_(LootItem.m_79579_(Items.f_42483_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        // Uses the same 60 and EnchantRandomlyFunction as the first entry of this group.
        builder.m_79076_(LootItem.m_79579_(Items.f_42481_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42480_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42482_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));

        /** ---------- #1 Other items ---------- **/
        builder.m_79076_(LootItem.m_79579_(Items.f_42393_).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        // Follows the entry above it: 40 and EnchantRandomlyFunction, with no count set.
        builder.m_79076_(LootItem.m_79579_(Items.f_42396_).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42397_).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42395_).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42394_).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        // Ends the list with a plain entry at 5, which ties with the earlier counted entry for the
        // lowest value here.
        builder.m_79076_(LootItem.m_79579_(Items.f_42747_).m_79707_(5));
        // The non-capsule values add up to 50 + 5 + 240 + 200 + 5 = 500, and the capsule chain
        // brings the total to 625.
        return builder;
    }
}
