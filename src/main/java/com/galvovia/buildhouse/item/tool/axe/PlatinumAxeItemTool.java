/*
 * A concrete platinum axe that sets its description on the shared platinum builder, raises the
 * experience multiplier to 5 and defines its shaped crafting recipe. canUseAndEquipItem reads a
 * cached global preference when no player is given and the player's own configuration otherwise.
 * disablePreferenceTag names that same preference.
 */
package com.galvovia.buildhouse.item.tool.axe;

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

public class PlatinumAxeItemTool extends CustomAxeItemTool {
    public PlatinumAxeItemTool() {
        super(ToolBuilders.PLATINUM_TOOL_BUILDER.setDescription("item.buildhouse.desc.platinum_axe"));
    }

    @Override
    protected void _build() {
        // Runs from the parent constructor after the builder values are copied, so 5 replaces the
        // builder's experience multiplier.
        expMultiplier = 5;
    }

    public static void buildRecipe(Consumer<FinishedRecipe> pWriter){
        // P fills the first two cells of the top row and the first cell of the middle row, and S
        // fills the middle column of the lower two rows.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.PLATINUM_AXE.get())
                .m_126130_("PP ")
                .m_126130_("PS ")
                .m_126130_(" S ")
                .m_126127_('P', ModItems.PLATINUM_INGOT.get())
                .m_126127_('S', Items.f_42398_)
                .m_126132_(ModRecipieProvider.m_176602_(ModItems.PLATINUM_INGOT.get()), ModRecipieProvider.m_125977_(ModItems.PLATINUM_INGOT.get()))
                .m_126132_(ModRecipieProvider.m_176602_(Items.f_42415_), ModRecipieProvider.m_125977_(Items.f_42415_))
                .m_176498_(pWriter);
    }

    @Override
    public boolean canUseAndEquipItem(@Nullable Player player) {
        // The global preference is loaded on the first call only and is not reloaded by this
        // method afterwards.
        if(this.activeDefaultByPref == null){
            this.activeDefaultByPref = PlayerConfigurationManager.getConfig().getPlatinumToolsActive();
        }
        if(player == null){
            return this.activeDefaultByPref;
        }
        // The per-player value is looked up on every call, keyed by player.m_20149_();
        // Boolean.TRUE.equals turns a null or false value into false.
        return Boolean.TRUE.equals(PlayerConfigurationManager.getConfig(player.m_20149_()).getPlatinumToolsActive());
    }

    @Override
    public PreferenceTagName disablePreferenceTag() {
        return PreferenceTagName.PLATINUM_TOOLS_ACTIVE;
    }
}
