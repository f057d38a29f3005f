/*
 * Builds the single loot pool used for the base capsule chest table. getLootBuilder starts an
 * empty pool and sets its rolls to a random value between 2 and 7. It then adds one LootItem entry
 * per reward, each given a value through m_79707_, and most of them also get a
 * SetItemCountFunction with a uniform count range. One entry chains eighteen items through
 * m_142719_ instead of standing alone. The last group carries EnchantRandomlyFunction rather than
 * a count. Nothing is kept between calls, and ModChestLootTables wraps each returned pool in its
 * own table.
 */
package com.galvovia.buildhouse.datagen.loot.chests;

import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.item.ModItems;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class BaseCapsuleChestLootBuilder {

    /**
     * Builds everything from scratch on each call, so every table that uses it gets its own pool
     * builder.
     */
    public static LootPool.Builder getLootBuilder() {
        LootPool.Builder pool = LootPool.m_79043_();

        pool.m_165133_(UniformGenerator.m_165780_(2.0F, 7.0F)); // Random number of rolls

        // RAW / METAL / MINERALS
        pool.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_RAW.get()).m_79707_(5));
        // The two raw items from ModItems have no count function, so they drop at the entry's
        // default count, unlike the minerals below that use a 1.0 to 7.0 range.
        pool.m_79076_(LootItem.m_79579_(ModItems.ANTIMONIUM_RAW.get()).m_79707_(20));
        // The value given to m_79707_ ranges from 1 to 100 across this pool, and the count range
        // is set per entry; this one pairs 70 with a count between 1 and 7.
        pool.m_79076_(LootItem.m_79579_(Items.f_42451_).m_79707_(70).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 7.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_151050_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 7.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_151051_).m_79707_(40).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 7.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_151053_).m_79707_(30).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 7.0F))));
        // INGOTS
        pool.m_79076_(LootItem.m_79579_(Items.f_42416_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));
        // The middle ingot entry allows up to 5, while its two neighbours stop at 3; all three
        // share the value 5.
        pool.m_79076_(LootItem.m_79579_(Items.f_151052_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 5.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_42417_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));
        // GEMS
        pool.m_79076_(LootItem.m_79579_(Items.f_42153_).m_79707_(20).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_42534_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_42616_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));
        // UNIQUE
        pool.m_79076_(LootItem.m_79579_(Items.f_42415_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));
        // Both entries under UNIQUE use 1, the lowest value in the pool; their count ranges
        // differ, 1 to 3 against 1 to 5.
        pool.m_79076_(LootItem.m_79579_(Items.f_41959_).m_79707_(1).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 5.0F))));

        // Mod blocks are passed straight to LootItem.m_79579_ like items, with no count function,
        // so each pick yields the default count of that block's item.
        pool.m_79076_(LootItem.m_79579_(ModBlocks.ANTIMONIUM_BLOCK.get()).m_79707_(10));
        pool.m_79076_(LootItem.m_79579_(ModBlocks.PLATINUM_BLOCK.get()).m_79707_(1));

        // WOODS
        pool.m_79076_(LootItem.m_79579_(Items.f_42406_).m_79707_(75).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 7.0F))));
        // Same value 75 as the wood entry above, but a narrower count range of 1 to 4.
        pool.m_79076_(LootItem.m_79579_(Items.f_42579_).m_79707_(75).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 4.0F))));
        // STRUCTURES
        pool.m_79076_(LootItem.m_79579_(Items.f_42405_).m_79707_(100).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 10.0F))));
        // These entries share the 1.0 to 10.0 range, the widest in the pool apart from the 4.0 to
        // 12.0 entry further down.
        pool.m_79076_(LootItem.m_79579_(Items.f_42620_).m_79707_(100).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 10.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_42619_).m_79707_(100).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 10.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_42572_).m_79707_(75).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 5.0F))));
        // DECORATIONS
        pool.m_79076_(LootItem.m_79579_(Items.f_42674_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_42580_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));
        // FUNCTIONAL
        pool.m_79076_(LootItem.m_79579_(Items.f_42531_).m_79707_(75).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 5.0F))));
        // The four functional entries valued 60 all use the same 1 to 5 count range, while the
        // decoration pair above uses 1 to 3.
        pool.m_79076_(LootItem.m_79579_(Items.f_42486_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 5.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_42582_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 5.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_42659_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 5.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_42698_).m_79707_(60).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 5.0F))));
        // TOOLS
        pool.m_79076_(LootItem.m_79579_(Items.f_42000_).m_79707_(100).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 8.0F))));
        // No count function here, unlike the 1 to 8 entry above it.
        pool.m_79076_(LootItem.m_79579_(Items.f_42654_).m_79707_(20));
        // OTHERS / UNIQUE
        pool.m_79076_(LootItem.m_79579_(Items.f_42584_).m_79707_(10).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));
        pool.m_79076_(LootItem.m_79579_(Items.f_42545_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));
        // The only count range that does not start at 1: each pick of this entry yields between 4
        // and 12.
        pool.m_79076_(LootItem.m_79579_(Items.f_42677_).m_79707_(5).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(4.0F, 12.0F))));
        // Value 1 and no count function, matching the two mod blocks added earlier.
        pool.m_79076_(LootItem.m_79579_(Items.f_42437_).m_79707_(1));

        // FOOD
        pool.m_79076_(LootItem.m_79579_(Items.f_42401_).m_79707_(80).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))));

        // Single entry with alternatives
        pool.m_79076_(LootItem.m_79579_(Items.f_151065_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))).m_142719_(LootItem.m_79579_(Items.f_151082_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151081_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151077_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151080_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151075_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))))
                .m_142719_(LootItem.m_79579_(Items.f_151078_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151073_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151069_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151074_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151071_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151068_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))))
                .m_142719_(LootItem.m_79579_(Items.f_151067_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151072_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151076_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151079_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151066_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))).m_142719_(LootItem.m_79579_(Items.f_151070_).m_79707_(50).m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))));

        // ENCHANTED ITEMS
        pool.m_79076_(LootItem.m_79579_(Items.f_42463_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        // The chained entry above is added to the pool once, with eighteen children each valued 50
        // and counting 1 to 3. These enchanted entries are plain items whose only function is
        // EnchantRandomlyFunction, so no count range is set.
        pool.m_79076_(LootItem.m_79579_(Items.f_42408_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        pool.m_79076_(LootItem.m_79579_(Items.f_42407_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        pool.m_79076_(LootItem.m_79579_(Items.f_42462_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));

        // This group of four and the single entry after it use 90, slightly above the 82 used by
        // the enchanted groups before and after.
        pool.m_79076_(LootItem.m_79579_(Items.f_42420_).m_79707_(90).m_79078_(EnchantRandomlyFunction.m_80440_()));
        pool.m_79076_(LootItem.m_79579_(Items.f_42423_).m_79707_(90).m_79078_(EnchantRandomlyFunction.m_80440_()));
        pool.m_79076_(LootItem.m_79579_(Items.f_42424_).m_79707_(90).m_79078_(EnchantRandomlyFunction.m_80440_()));
        pool.m_79076_(LootItem.m_79579_(Items.f_42422_).m_79707_(90).m_79078_(EnchantRandomlyFunction.m_80440_()));

        pool.m_79076_(LootItem.m_79579_(Items.f_42421_).m_79707_(90).m_79078_(EnchantRandomlyFunction.m_80440_()));

        // The last five enchanted entries go back to 82. Another entry needs only one more
        // pool.m_79076_ call placed before the return.
        pool.m_79076_(LootItem.m_79579_(Items.f_42425_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        pool.m_79076_(LootItem.m_79579_(Items.f_42428_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        pool.m_79076_(LootItem.m_79579_(Items.f_42429_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        pool.m_79076_(LootItem.m_79579_(Items.f_42427_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));
        pool.m_79076_(LootItem.m_79579_(Items.f_42426_).m_79707_(82).m_79078_(EnchantRandomlyFunction.m_80440_()));

        // The builder is returned unbuilt; ModChestLootTables.m_245126_ adds it to a new LootTable
        // builder.
        return pool;
    }
}
