/*
 * Netherite tier of the plain capsules. Its constructor hands AbstractCapsuleItem a COOLDOWN of 3
 * and a RARE Item.Properties. buildRecipe turns a diamond capsule into this item, and
 * buildProjectileInstance supplies NetheriteCapsuleProjectileEntity.
 */
package com.galvovia.buildhouse.item.capsule;

import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.entity.capsule.NetheriteCapsuleProjectileEntity;
import com.galvovia.buildhouse.item.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class NetheriteCapsuleItem extends AbstractCapsuleItem<NetheriteCapsuleProjectileEntity> {

    public NetheriteCapsuleItem() {
        // Differs from the gold and iron tiers in three values: COOLDOWN 3, Rarity.RARE, and 20
        // instead of 24 passed to m_41487_.
        super(
                new CapsuleItemProperty()
                        .addProperty(CapsuleItemPropertyType.COOLDOWN, 3) // seconds
                        .replaceProperty(CapsuleItemPropertyType.ITEM_PROPERTIES, new Item.Properties().m_41497_(Rarity.RARE).m_41487_(20).m_41486_())
        );
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {

        // The centre slot takes DIAMOND_CAPSULE and the eight ring slots take Items.f_42418_, so
        // each craft uses up the lower tier capsule along with eight of that item; both criteria
        // name those same two ingredients.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.NETHERITE_CAPSULE.get())
                .m_126130_("III")
                .m_126130_("ICI")
                .m_126130_("III")
                .m_126127_('C', ModItems.DIAMOND_CAPSULE.get())
                .m_126127_('I', Items.f_42418_)
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.DIAMOND_CAPSULE.get()), ModRecipieProvider.m_125977_(ModItems.DIAMOND_CAPSULE.get()))
                .m_126132_(ModRecipieProvider.m_176602_(Items.f_42418_), ModRecipieProvider.m_125977_(Items.f_42418_))
                .m_176498_(pWriter);

    }

    @Override
    public NetheriteCapsuleProjectileEntity buildProjectileInstance(Level pLevel, Player pPlayer) {
        // A fresh NetheriteCapsuleProjectileEntity per call, built from pLevel and pPlayer.
        return new NetheriteCapsuleProjectileEntity(pLevel, pPlayer);
    }

    @Override
    public int getCreativeTabOrder() {
        // Every capsule item returns 0 here, so this value alone never orders them against
        // each other.
        return 0;
    }
}
