/*
 * Platinum boots whose equip and effect switches come from PlayerConfigurationManager. The global
 * config seeds the cached default, and each player's own config answers the checks made for that
 * player. A single effect template is granted while all four worn pieces are platinum. buildRecipe
 * is a static writer of this item's crafting recipe.
 */
package com.galvovia.buildhouse.item.armor.boots;

import com.galvovia.buildhouse.Constants;
import com.galvovia.buildhouse.armor.material.ModArmorMaterials;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.configuration.PreferenceTagName;
import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.item.ModItems;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class PlatinumArmorBootsItem extends CustomArmorBootsItem {

    public PlatinumArmorBootsItem() {
        // descriptionShift is null and fillFilter is not overridden, so the tooltip shows only the
        // description line. The one-element effect list keeps effectsFromMaterial non-null.
        super(ModArmorMaterials.PLATINUM, Constants.DURABILITY.IMMORTAL, "item.buildhouse.desc.platinum_boots", null,List.of(new MobEffectInstance(MobEffects.f_19591_, 21, 1, true, true, true)));
    }
    /**
     * Builds a shaped recipe whose 'P' characters are bound to PLATINUM_INGOT and sends it to
     * pWriter.
     */
    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.PLATINUM_ARMOR_BOOTS.get())
                .m_126130_("P P")
                .m_126130_("P P")
                .m_126127_('P', ModItems.PLATINUM_INGOT.get())
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.PLATINUM_INGOT.get()), ModRecipieProvider.m_125977_(ModItems.PLATINUM_INGOT.get()))
                .m_176498_(pWriter);
    }
    @Override public boolean canUseAndEquipItem(@Nullable Player player) {
        // Read once from the global config and kept, since nothing in these classes resets it;
        // later global changes do not reach the null-player path.
        if(this.activeDefaultByPref == null){
            this.activeDefaultByPref = PlayerConfigurationManager.getConfig().getPlatinumArmorActive();
        }
        if(player == null) return this.activeDefaultByPref;
        // Boolean.TRUE.equals makes a null per-player preference count as refused.
        return Boolean.TRUE.equals(PlayerConfigurationManager.getConfig(player.m_20149_()).getPlatinumArmorActive());
    }
    @Override protected boolean canPerformFullArmorEffects(ItemStack pStack, Level pLevel, Player pPlayer, int pSlotId, int pSelected) {
        // Applies the same null-as-false rule to the player's full-armor-effects preference.
        return Boolean.TRUE.equals(PlayerConfigurationManager.getConfig(pPlayer.m_20149_()).getPlatinumFullArmorEffects());
    }
    /**
     * Ties the boots to PLATINUM_ARMOR_ACTIVE, the same tag the platinum chest piece returns.
     */
    @Override public PreferenceTagName disablePreferenceTag() {
        return PreferenceTagName.PLATINUM_ARMOR_ACTIVE;
    }
}
