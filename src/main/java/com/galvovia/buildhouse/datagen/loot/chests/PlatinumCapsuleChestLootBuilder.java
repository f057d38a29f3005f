/*
 * Takes the builder from BaseCapsuleChestLootBuilder.getLootBuilder(), extends it and returns it.
 * It sets a UniformGenerator range of 10 to 15 through m_165133_, the highest of the four capsule
 * builders. It adds a chain of seven ModItems capsules, then ModItems entries for raw, ingot,
 * armour and tools. The values and counts of those entries mirror
 * NetheriteCapsuleChestLootBuilder. Last come seventeen plain vanilla entries at 10 each.
 */
package com.galvovia.buildhouse.datagen.loot.chests;

import com.galvovia.buildhouse.item.ModItems;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class PlatinumCapsuleChestLootBuilder {

    /**
     * The builder that comes back is the base one, with all the entries below added to it.
     */
    public static LootPool.Builder getLootBuilder() {
        LootPool.Builder builder = BaseCapsuleChestLootBuilder.getLootBuilder();
        // The low end of 10 is above the high end of every other capsule builder here, so the two
        // ranges never overlap. Netherite tops out at 10, so its highest value meets this minimum.
        builder.m_165133_(UniformGenerator.m_165780_(10, 15));
        // Seven capsules sit in one chained entry, at 15, 18, 20, 22, 24, 26 and 28, for a total
        // of 153. This chest's own capsule comes first with the smallest value, and each lower
        // tier adds a step.
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_CAPSULE_3D.get()).m_79707_(15)
                .m_142719_(LootItem.m_79579_(ModItems.NETHERITE_CAPSULE_3D.get()).m_79707_(18))
                .m_142719_(LootItem.m_79579_(ModItems.DIAMOND_CAPSULE_3D.get()).m_79707_(20))
                .m_142719_(LootItem.m_79579_(ModItems.GOLD_CAPSULE_3D.get()).m_79707_(22))
                .m_142719_(LootItem.m_79579_(ModItems.COPPER_CAPSULE_3D.get()).m_79707_(24))
                .m_142719_(LootItem.m_79579_(ModItems.IRON_CAPSULE_3D.get()).m_79707_(26))
                .m_142719_(LootItem.m_79579_(ModItems.BASIC_CAPSULE_3D.get()).m_79707_(28))
        );

        /** ---------- #1 Item Platinum ---------- **/
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_RAW.get()).m_79707_(50)
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 5))));
        // Pairs with the raw entry above: m_79707_ of 5 against 50, with a count of 1 to 2 against
        // 1 to 5, the same as in the netherite builder.
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_INGOT.get()).m_79707_(5)
                .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1, 2))));

        /** ---------- #1 Item Platinum Equipment ---------- **/
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_ARMOR_BOOTS.get()).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        // This and the other three armour entries share m_79707_ of 60 and
        // EnchantRandomlyFunction, giving 240 across the group.
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_ARMOR_CHEST.get()).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_ARMOR_HELMET.get()).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_ARMOR_LEGS.get()).m_79707_(60)
                .m_79078_(EnchantRandomlyFunction.m_80440_()));

        /** ---------- #2 Item Platinum Tools ---------- **/
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_SWORD.get()).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_())); // Sword
        // Each of the five tool entries uses 40 with EnchantRandomlyFunction, giving 200 in all.
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_AXE.get()).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_())); // Axe
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_HOE.get()).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_())); // Hoe
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_PICKAXE.get()).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_())); // Pickaxe
        builder.m_79076_(LootItem.m_79579_(ModItems.PLATINUM_SHOVEL.get()).m_79707_(40)
                .m_79078_(EnchantRandomlyFunction.m_80440_())); // Shovel

        // This starts a run of seventeen entries, from f_265914_ through f_265918_, that all use
        // m_79707_ of 10 with no function attached. Together they carry 170.
        builder.m_79076_(LootItem.m_79579_(Items.f_265914_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_266078_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_265965_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_276433_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_276465_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_265858_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_265996_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_276546_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_276537_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_265974_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_266114_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_265946_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_265964_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_266029_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_276612_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_265887_).m_79707_(10));
        builder.m_79076_(LootItem.m_79579_(Items.f_265918_).m_79707_(10));
        // Outside the capsule chain the values total 55 + 240 + 200 + 170 = 665, and the 153 from
        // the chain brings the total to 818.
        return builder;
    }
}
