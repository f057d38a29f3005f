/*
 * The constructor passes AbstractCapsuleItem a property set with a cooldown and a replaced
 * Item.Properties. buildRecipe wraps the previous tier in PLATINUM_INGOT, and
 * buildProjectileInstance supplies a PlatinumCapsuleProjectileEntity for each use.
 */
package com.galvovia.buildhouse.item.capsule;

import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.entity.capsule.PlatinumCapsuleProjectileEntity;
import com.galvovia.buildhouse.item.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Highest tier: cooldown 5, rarity EPIC, value 16. It needs a netherite capsule to craft.
 */
public class PlatinumCapsuleItem extends AbstractCapsuleItem<PlatinumCapsuleProjectileEntity> {

    public PlatinumCapsuleItem() {
        // Across the plain tiers shown, COOLDOWN and the m_41487_ argument move in opposite
        // directions: iron, gold, netherite and platinum give cooldowns 1, 2, 3, 5 against 24, 24,
        // 20, 16.
        super(
                new CapsuleItemProperty()
                        .addProperty(CapsuleItemPropertyType.COOLDOWN, 5) // seconds
                        .replaceProperty(CapsuleItemPropertyType.ITEM_PROPERTIES, new Item.Properties().m_41497_(Rarity.EPIC).m_41487_(16).m_41486_())
        );
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {

        // Unlike the gold, iron and netherite recipes, the eight outer slots take a mod item,
        // ModItems.PLATINUM_INGOT, not an Items entry; the centre takes NETHERITE_CAPSULE and both
        // criteria watch those two items.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.PLATINUM_CAPSULE.get())
                .m_126130_("III")
                .m_126130_("ICI")
                .m_126130_("III")
                .m_126127_('C', ModItems.NETHERITE_CAPSULE.get())
                .m_126127_('I', ModItems.PLATINUM_INGOT.get())
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.NETHERITE_CAPSULE.get()), ModRecipieProvider.m_125977_(ModItems.NETHERITE_CAPSULE.get()))
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.PLATINUM_INGOT.get()), ModRecipieProvider.m_125977_(ModItems.PLATINUM_INGOT.get()))
                .m_176498_(pWriter);

    }

    @Override
    public PlatinumCapsuleProjectileEntity buildProjectileInstance(Level pLevel, Player pPlayer) {
        // Each call returns a new PlatinumCapsuleProjectileEntity built from pLevel and pPlayer.
        return new PlatinumCapsuleProjectileEntity(pLevel, pPlayer);
    }

    @Override
    public int getCreativeTabOrder() {
        // Every capsule item returns 0 here, so this value alone never orders them against
        // each other.
        return 0;
    }
}
