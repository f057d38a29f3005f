/*
 * Iron tier of the plain capsules. A CapsuleItemProperty with COOLDOWN 1 and an UNCOMMON
 * Item.Properties goes to AbstractCapsuleItem. buildRecipe upgrades a basic capsule into this
 * item, and buildProjectileInstance supplies IronCapsuleProjectileEntity.
 */
package com.galvovia.buildhouse.item.capsule;

import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.entity.capsule.IronCapsuleProjectileEntity;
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

/**
 * Crafted from a basic capsule, with a 1-second cooldown, the shortest of the plain capsule tiers.
 */
public class IronCapsuleItem extends AbstractCapsuleItem<IronCapsuleProjectileEntity> {

    public IronCapsuleItem() {
        // Same Rarity.UNCOMMON, same 24 for m_41487_ and same m_41486_ call as the gold tier, so
        // only the COOLDOWN value differs between the two constructors.
        super(
                new CapsuleItemProperty()
                        .addProperty(CapsuleItemPropertyType.COOLDOWN, 1) // seconds
                        .replaceProperty(CapsuleItemPropertyType.ITEM_PROPERTIES, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(24).m_41486_())
        );
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {

        // Eight Items.f_42416_ surround one BASIC_CAPSULE in the III/ICI/III grid, and the unlock
        // criteria mirror those two ingredients. m_176498_ then hands the finished recipe to
        // pWriter, so the recipe exists only if a datagen caller invokes this static method.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.IRON_CAPSULE.get())
                .m_126130_("III")
                .m_126130_("ICI")
                .m_126130_("III")
                .m_126127_('C', ModItems.BASIC_CAPSULE.get())
                .m_126127_('I', Items.f_42416_)
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.BASIC_CAPSULE.get()), ModRecipieProvider.m_125977_(ModItems.BASIC_CAPSULE.get()))
                .m_126132_(ModRecipieProvider.m_176602_(Items.f_42416_), ModRecipieProvider.m_125977_(Items.f_42416_))
                .m_176498_(pWriter);

    }

    @Override
    public IronCapsuleProjectileEntity buildProjectileInstance(Level pLevel, Player pPlayer) {
        // Returns a new IronCapsuleProjectileEntity on every call, built from pLevel and pPlayer.
        return new IronCapsuleProjectileEntity(pLevel, pPlayer);
    }

    @Override
    public int getCreativeTabOrder() {
        // Every capsule item returns 0 here, so this value alone never orders them against
        // each other.
        return 0;
    }
}
