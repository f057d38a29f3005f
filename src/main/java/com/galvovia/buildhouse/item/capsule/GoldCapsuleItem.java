/*
 * Gold tier of the plain capsules. The constructor gives AbstractCapsuleItem a CapsuleItemProperty
 * with COOLDOWN 2 and its own Item.Properties. buildRecipe emits a shaped recipe that turns a
 * copper capsule into this item, and buildProjectileInstance supplies the matching
 * GoldCapsuleProjectileEntity.
 */
package com.galvovia.buildhouse.item.capsule;

import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.entity.capsule.GoldCapsuleProjectileEntity;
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

public class GoldCapsuleItem extends AbstractCapsuleItem<GoldCapsuleProjectileEntity> {

    public GoldCapsuleItem() {
        // The replaced ITEM_PROPERTIES carries Rarity.UNCOMMON, with 24 passed to m_41487_, the
        // same values the iron tier uses.
        super(
                new CapsuleItemProperty()
                        .addProperty(CapsuleItemPropertyType.COOLDOWN, 2) // seconds
                        .replaceProperty(CapsuleItemPropertyType.ITEM_PROPERTIES, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(24).m_41486_())
        );
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {

        // The III/ICI/III pattern puts one copper capsule in the centre and Items.f_42417_ in the
        // eight outer slots, so one craft uses up one copper capsule and eight of that item; the
        // two m_126132_ criteria are keyed on exactly those two ingredients.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.GOLD_CAPSULE.get())
                .m_126130_("III")
                .m_126130_("ICI")
                .m_126130_("III")
                .m_126127_('C', ModItems.COPPER_CAPSULE.get())
                .m_126127_('I', Items.f_42417_)
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.COPPER_CAPSULE.get()), ModRecipieProvider.m_125977_(ModItems.COPPER_CAPSULE.get()))
                .m_126132_(ModRecipieProvider.m_176602_(Items.f_42417_), ModRecipieProvider.m_125977_(Items.f_42417_))
                .m_176498_(pWriter);

    }

    @Override
    public GoldCapsuleProjectileEntity buildProjectileInstance(Level pLevel, Player pPlayer) {
        // Each call builds a new projectile from pLevel and pPlayer; nothing is cached here.
        return new GoldCapsuleProjectileEntity(pLevel, pPlayer);
    }

    @Override
    public int getCreativeTabOrder() {
        // Every capsule item returns 0 here, so this value alone never orders them against
        // each other.
        return 0;
    }
}
