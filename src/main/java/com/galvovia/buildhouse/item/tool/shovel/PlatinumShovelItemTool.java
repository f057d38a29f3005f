/*
 * Defines a concrete platinum shovel governed by the platinum tools preference. It builds from the
 * shared platinum builder with its own description key, forces its experience multiplier to 5, and
 * supplies a shaped recipe producing ModItems.PLATINUM_SHOVEL.
 */
package com.galvovia.buildhouse.item.tool.shovel;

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

public class PlatinumShovelItemTool extends CustomShovelItemTool {

    public PlatinumShovelItemTool() {
        super(ToolBuilders.PLATINUM_TOOL_BUILDER.setDescription("item.buildhouse.desc.platinum_shovel"));
    }

    @SuppressWarnings("unused")
    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {
        // The shape is one platinum ingot above two S items in the middle column, with the
        // m_126132_ criterion keyed on the platinum ingot.
        ShapedRecipeBuilder
                .m_245327_(RecipeCategory.MISC, ModItems.PLATINUM_SHOVEL.get())
                .m_126130_(" P ")
                .m_126130_(" S ")
                .m_126130_(" S ")
                .m_126127_('P', ModItems.PLATINUM_INGOT.get())
                .m_126127_('S', Items.f_42398_)
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.PLATINUM_INGOT.get()), ModRecipieProvider.m_125977_(ModItems.PLATINUM_INGOT.get()))
                .m_176498_(pWriter);
    }

    @Override
    public boolean canUseAndEquipItem(@Nullable Player player) {
        // The default is looked up once and cached, so later global config changes are not picked
        // up by null-player calls.
        if ( this.activeDefaultByPref == null){
            this.activeDefaultByPref = PlayerConfigurationManager.getConfig().getPlatinumToolsActive();
        }
        if ( player == null) return this.activeDefaultByPref;
        // Each player is checked against their own config on every call, keyed by
        // player.m_20149_(). A null value counts as false.
        return Boolean.TRUE.equals(PlayerConfigurationManager.getConfig(player.m_20149_()).getPlatinumToolsActive());
    }

    @Override
    protected void _build() {
        // Overwrites the builder's value, so getGenericExperienceMultiplier returns 5 for this
        // tool.
        this.expMultiplier = 5;
    }

    @Override
    public PreferenceTagName disablePreferenceTag() {
        return PreferenceTagName.PLATINUM_TOOLS_ACTIVE;
    }
}
