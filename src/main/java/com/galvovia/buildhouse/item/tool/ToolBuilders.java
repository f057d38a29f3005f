/*
 * Holds one shared CustomToolBuilder for platinum tools; the platinum axe and hoe constructors
 * each set their description on it before passing it to their parent.
 */
package com.galvovia.buildhouse.item.tool;

import com.galvovia.buildhouse.Constants;
import com.galvovia.buildhouse.tier.ModToolTiers;
import com.galvovia.buildhouse.util.CustomToolBuilder;

import net.minecraft.world.item.Rarity;

public class ToolBuilders {
    public static final CustomToolBuilder PLATINUM_TOOL_BUILDER = CustomToolBuilder.getNew(ModToolTiers.PLATINUM,2,199f,50f, Rarity.EPIC, Constants.DURABILITY.IMMORTAL,true,true);
}
