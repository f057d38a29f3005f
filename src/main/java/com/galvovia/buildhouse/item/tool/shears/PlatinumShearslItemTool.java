/*
 * Platinum shears built from the platinum tool builder with their own description key and gated by
 * the platinum-tools preference. buildRecipe writes a two-ingot shaped recipe. canUseAndEquipItem
 * caches the global default and reads each player's own setting when a player is given.
 */
package com.galvovia.buildhouse.item.tool.shears;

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

import org.jetbrains.annotations.Nullable;

public class PlatinumShearslItemTool extends CustomShearslItemTool {

    public PlatinumShearslItemTool() {
        super(ToolBuilders.PLATINUM_TOOL_BUILDER.setDescription("item.buildhouse.desc.platinum_shears"));
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter) {
        // Two platinum ingots on a diagonal in a two-by-two grid, unlocked through a single
        // criterion for the platinum ingot.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.PLATINUM_SHEARS.get())
                .m_126130_("P ")
                .m_126130_(" P")
                .m_126127_('P', ModItems.PLATINUM_INGOT.get())
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.PLATINUM_INGOT.get()),
                        ModRecipieProvider.m_125977_(ModItems.PLATINUM_INGOT.get()))
                .m_176498_(pWriter);
    }

    @Override
    public boolean canUseAndEquipItem(@Nullable Player player) {
        if (activeDefaultByPref == null) {
            // Read from the global configuration only on the first call; the cached value then
            // answers every null-player call on this instance.
            activeDefaultByPref = PlayerConfigurationManager.getConfig().getPlatinumToolsActive();
        }
        if (player == null) {
            return activeDefaultByPref;
        }
        // The player's configuration is looked up by m_20149_ each time; a null setting counts as
        // false through Boolean.TRUE.equals.
        return Boolean.TRUE.equals(PlayerConfigurationManager.getConfig(player.m_20149_()).getPlatinumToolsActive());
    }

    @Override
    protected void _build() {
        // Overwrites the experience multiplier copied from the builder, making it 5.
        expMultiplier = 5;
    }

    @Override
    public PreferenceTagName disablePreferenceTag() {
        return PreferenceTagName.PLATINUM_TOOLS_ACTIVE;
    }
}
