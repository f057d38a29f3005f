/*
 * Registers one custom tool tier, sorted after netherite with no tier required to follow it.
 */
package com.galvovia.buildhouse.tier;

import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.tag.ModTags;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

public class ModToolTiers {
    /**
     * The ForgeTier arguments are level 5, 300 uses, speed 50, attack damage bonus 40 and
     * enchantability 5000. Repairs use the platinum ingot, looked up only when the supplier runs.
     */
    public static final Tier PLATINUM = TierSortingRegistry.registerTier(
            new ForgeTier(
                    5, 300, 50.0f, 40.0f, 5000, ModTags.Blocks.NEEDS_PLATINUM_TOOL,
                    () -> Ingredient.m_43929_(ModItems.PLATINUM_INGOT.get())
            ), new ResourceLocation("buildhouse", "platinum"), List.of(Tiers.NETHERITE), List.of()
    );
}
