/*
 * Platinum pickaxe built from the platinum tool builder with its own description key and gated by
 * the platinum-tools preference. buildRecipe writes its shaped crafting recipe. canUseAndEquipItem
 * caches the global setting for calls without a player and reads the player's own setting
 * otherwise.
 */
package com.galvovia.buildhouse.item.tool.pickaxe;

import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.configuration.PreferenceTagName;
import com.galvovia.buildhouse.datagen.ModRecipieProvider;
import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.item.tool.ToolBuilders;

import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.Nullable;

public class PlatinumPickaxeItemTool extends CustomPickaxeItemTool {

    public PlatinumPickaxeItemTool() {
        super(ToolBuilders.PLATINUM_TOOL_BUILDER.setDescription("item.buildhouse.desc.platinum_pickaxe"));
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {
        // Three platinum ingots across the top above a column of two Items.f_42398_; the two
        // criteria pair m_176602_ names with m_125977_ triggers, one for the platinum ingot and
        // one for Items.f_42415_.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.PLATINUM_PICKAXE.get())
                .m_126130_("PPP")
                .m_126130_(" S ")
                .m_126130_(" S ")
                .m_126127_('P', ModItems.PLATINUM_INGOT.get())
                .m_126127_('S', Items.f_42398_)
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.PLATINUM_INGOT.get()),
                        ModRecipieProvider.m_125977_(ModItems.PLATINUM_INGOT.get()))
                .m_126132_(ModRecipieProvider.m_176602_(Items.f_42415_), ModRecipieProvider.m_125977_(Items.f_42415_))
                .m_176498_(pWriter);
    }

    @Override
    public boolean canUseAndEquipItem(@Nullable Player player) {
        // The global setting is read once and cached on this instance, so later changes to it do
        // not reach calls with a null player.
        if (activeDefaultByPref == null) {
            activeDefaultByPref = PlayerConfigurationManager.getConfig().getPlatinumToolsActive();
        }
        if (player == null) {
            return activeDefaultByPref;
        }
        // Each call reads the player's configuration by m_20149_; Boolean.TRUE.equals turns a null
        // setting into false.
        return Boolean.TRUE.equals(PlayerConfigurationManager.getConfig(player.m_20149_()).getPlatinumToolsActive());
    }

    @Override
    protected void _build() {
        // Replaces the builder's experience multiplier, which the constructor has already copied.
        expMultiplier = 5;
    }

    @Override
    public PreferenceTagName disablePreferenceTag() {
        return PreferenceTagName.PLATINUM_TOOLS_ACTIVE;
    }
}
