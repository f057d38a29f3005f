/*
 * Builds a loot pool builder from LootPool.m_79043_() and never calls BaseCapsuleChestLootBuilder,
 * so nothing the capsule builders share ends up here. m_165133_ gets a UniformGenerator from 2 to
 * 5. A fixed series of m_79076_ calls then adds one entry per item, each with a single function or
 * none. The early entries get SetItemCountFunction ranges, a long middle run each gets an
 * EnchantRandomlyFunction, and the closing group is mostly plain. No entry here is chained with
 * m_142719_, and the method returns the builder it created.
 */
package com.galvovia.buildhouse.datagen.loot.chests;

import com.galvovia.buildhouse.item.ModItems;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class GenericChestLootBuilder {

    public static LootPool.Builder getLootBuilder() {
        LootPool.Builder builder = LootPool.m_79043_();

        //General
        builder.m_165133_(UniformGenerator.m_165780_(2f, 5f));
        // The three ModItems entries come first. They are read through get(), carry 1, and take no
        // function, unlike the Items entries that follow them.
        builder.m_79076_(LootItem.m_79579_(ModItems.BASIC_CAPSULE_3D.get()).m_79707_(1));
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_RAW.get()).m_79707_(1));
        builder.m_79076_(LootItem.m_79579_(ModItems.ANTIMONIUM_RAW.get()).m_79707_(1));
        // These three entries share the value 1 with the ModItems entries above, but each adds a 1
        // to 3 count.
        builder.m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42616_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42534_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        // From here the values passed to m_79707_ rise, first to 5 and then to 60–100. The upper
        // bounds of the count ranges also grow, from 3 up to 10.
        builder.m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        // This is the only 5-valued entry with a 1 to 5 count; the two above it use 1 to 3.
        builder.m_79076_(LootItem.m_79579_(Items.f_151052_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))));
        // Here the values jump to 75 and higher. Counts here run up to 7 and 4.
        builder.m_79076_(LootItem.m_79579_(Items.f_42406_).m_79707_(75).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 7f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42579_).m_79707_(75).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 4f))));
        // These three entries carry 100, the largest value in the file, and the 1 to 10 count
        // range, the widest in the file.
        builder.m_79076_(LootItem.m_79579_(Items.f_42405_).m_79707_(100).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 10f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42620_).m_79707_(100).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 10f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42619_).m_79707_(100).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 10f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42572_).m_79707_(75).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))));
        // These two entries use 60 with a 1 to 3 count, the same range as the rare entries near
        // the top.
        builder.m_79076_(LootItem.m_79579_(Items.f_42674_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42580_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 3f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42531_).m_79707_(75).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))));
        // The last four count entries share 60 with a 1 to 5 range. Once they are added, the
        // enchanted entries begin.
        builder.m_79076_(LootItem.m_79579_(Items.f_42486_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42582_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42659_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))));
        builder.m_79076_(LootItem.m_79579_(Items.f_42698_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1f, 5f))));

        // From here to the closing group, every entry gets an EnchantRandomlyFunction and no count
        // function. The entries come in groups of five or four Items fields, each group sharing
        // one value: 90, 82, 50, 20 and 2 for the groups of five, then 82, 50, 15 and 15 for the
        // groups of four.
        builder.m_79076_(LootItem.m_79579_(Items.f_42420_).m_79707_(90).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42423_).m_79707_(90).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42424_).m_79707_(90).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42422_).m_79707_(90).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42421_).m_79707_(90).m_79078_(EnchantRandomlyFunction.m_80440_()));

        // This is the second group of five; each of its entries carries 82.
        builder.m_79076_(LootItem.m_79579_(Items.f_42425_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42428_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42429_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42427_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42426_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));

        // This is the third group of five, at 50.
        builder.m_79076_(LootItem.m_79579_(Items.f_42383_).m_79707_(50).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42386_).m_79707_(50).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42387_).m_79707_(50).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42385_).m_79707_(50).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42384_).m_79707_(50).m_79078_(EnchantRandomlyFunction.m_80440_()));

        // This is the fourth group of five, at 20.
        builder.m_79076_(LootItem.m_79579_(Items.f_42430_).m_79707_(20).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42433_).m_79707_(20).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42434_).m_79707_(20).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42432_).m_79707_(20).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42431_).m_79707_(20).m_79078_(EnchantRandomlyFunction.m_80440_()));

        // These five fields are the ones DiamondCapsuleChestLootBuilder adds at 40. Here they get
        // 2, the lowest value in the enchanted run.
        builder.m_79076_(LootItem.m_79579_(Items.f_42388_).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42391_).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42392_).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42390_).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42389_).m_79707_(2).m_79078_(EnchantRandomlyFunction.m_80440_()));

        // The groups of four start here, with the first one back up at 82.
        builder.m_79076_(LootItem.m_79579_(Items.f_42463_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42408_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42407_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42462_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));

        // These four fields are the ones CopperCapsuleChestLootBuilder adds at 60; here each gets
        // 50.
        builder.m_79076_(LootItem.m_79579_(Items.f_42471_).m_79707_(50).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42469_).m_79707_(50).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42468_).m_79707_(50).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42470_).m_79707_(50).m_79078_(EnchantRandomlyFunction.m_80440_()));

        // This group and the one after it both carry 15.
        builder.m_79076_(LootItem.m_79579_(Items.f_42479_).m_79707_(15).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42477_).m_79707_(15).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42476_).m_79707_(15).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42478_).m_79707_(15).m_79078_(EnchantRandomlyFunction.m_80440_()));

        // These four fields are the ones DiamondCapsuleChestLootBuilder adds at 60; here they get
        // 15, the same value as the group above.
        builder.m_79076_(LootItem.m_79579_(Items.f_42475_).m_79707_(15).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42473_).m_79707_(15).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42472_).m_79707_(15).m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(Items.f_42474_).m_79707_(15).m_79078_(EnchantRandomlyFunction.m_80440_()));

        //Others
        builder.m_79076_(LootItem.m_79579_(Items.f_42654_).m_79707_(20));
        // Together with the entry above, these plain entries step down in value: 20, 15, 10 and
        // then 5.
        builder.m_79076_(LootItem.m_79579_(Items.f_42651_).m_79707_(15));
        // f_42652_ and f_42653_ get 10 and 5 here, against 20 each in
        // DiamondCapsuleChestLootBuilder.
        builder.m_79076_(LootItem.m_79579_(Items.f_42652_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_42653_).m_79707_(5));
        // This is the only entry in any of these builders whose count range starts above 1; it
        // runs from 4 to 12.
        builder.m_79076_(LootItem.m_79579_(Items.f_42677_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4f, 12f))));
        // The list ends with f_42437_ at 1, the same value as the opening ModItems entries, and
        // with no function.
        builder.m_79076_(LootItem.m_79579_(Items.f_42437_).m_79707_(1));

        return builder;
    }
}
