/*
 * Takes the loot pool builder from BaseCapsuleChestLootBuilder.getLootBuilder(), adds entries to
 * it and hands the same builder back. First it calls m_165133_ with a UniformGenerator range of 3
 * to 8. Next it adds one chained group of four ModItems capsules. Last come single entries for
 * vanilla Items, each with its own m_79707_ value; most also get a SetItemCountFunction or an
 * EnchantRandomlyFunction. The class has no fields, so every change goes into the returned
 * builder.
 */
package com.galvovia.buildhouse.datagen.loot.chests;

import com.galvovia.buildhouse.item.ModItems;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class GoldCapsuleChestLootBuilder {

    /**
     * Returns the object the base method gave it, not a copy, so any later change a caller makes
     * lands on that same builder.
     */
    public static LootPool.Builder getLootBuilder() {
        LootPool.Builder builder = BaseCapsuleChestLootBuilder.getLootBuilder();
        // The range 3 to 8 sits between the 2 to 7 of IronCapsuleChestLootBuilder and the 5 to 10
        // of NetheriteCapsuleChestLootBuilder.
        builder.m_165133_(UniformGenerator.m_165780_(3, 8));
        // All four capsules go in through a single m_79076_ call, with the last three chained onto
        // the first by m_142719_. Their m_79707_ values rise 15, 18, 20, 22 from this chest's own
        // capsule down to the basic one, which adds up to 75 for the group.
        builder.m_79076_(LootItem.m_79579_(ModItems.GOLD_CAPSULE_3D.get()).m_79707_(15)
                .m_142719_(LootItem.m_79579_(ModItems.COPPER_CAPSULE_3D.get()).m_79707_(18))
                .m_142719_(LootItem.m_79579_(ModItems.IRON_CAPSULE_3D.get()).m_79707_(20))
                .m_142719_(LootItem.m_79579_(ModItems.BASIC_CAPSULE_3D.get()).m_79707_(22))
        );

        /** ---------- #1 Important items ---------- **/
        builder.m_79076_(LootItem.m_79579_(Items.f_42656_).m_79707_(80)
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))));
        // Follows the pattern of the entry above, with m_79707_ of 80 and a UniformGenerator
        // count, but draws from 1 to 5 rather than 1 to 3.
        builder.m_79076_(LootItem.m_79579_(Items.f_42524_).m_79707_(80)
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 5))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42502_).m_79707_(80)
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 5))));

        /** ---------- #1 Item Gold Equipment ---------- **/
        builder.m_79076_(LootItem.m_79579_(Items.f_42479_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        // Like the entry before it, this pairs m_79707_ of 60 with an EnchantRandomlyFunction that
        // takes no arguments, so this method passes no enchantment list.
        builder.m_79076_(LootItem.m_79579_(Items.f_42477_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42476_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42478_).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));

        /** ---------- #1 Other items ---------- **/
        builder.m_79076_(LootItem.m_79579_(Items.f_42546_).m_79707_(30)
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))));
        // This is the only entry in this section at 80 that gets EnchantRandomlyFunction instead
        // of a count.
        builder.m_79076_(LootItem.m_79579_(Items.f_42717_).m_79707_(80)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42200_).m_79707_(80)
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))));
        // This entry and the next share the largest m_79707_ value in the method, 90, and each has
        // a count of 1 to 3.
        builder.m_79076_(LootItem.m_79579_(Items.f_42517_).m_79707_(90)
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42778_).m_79707_(90)
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 3))));
        // Starts a run of five entries that each pair m_79707_ of 40 with EnchantRandomlyFunction.
        builder.m_79076_(LootItem.m_79579_(Items.f_42430_).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42433_).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42434_).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42432_).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42431_).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        // No function is attached, so this entry is added without any count or enchantment change.
        builder.m_79076_(LootItem.m_79579_(Items.f_42651_).m_79707_(20));
        // Outside the capsule group the m_79707_ arguments total 240 + 240 + 370 + 200 + 20 =
        // 1070, or 1145 once the group's 75 is added.
        return builder;
    }
}
