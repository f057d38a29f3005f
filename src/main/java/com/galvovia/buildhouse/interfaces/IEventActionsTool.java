/*
 * Read-only contract that inherits IRecipeBuilder and adds getters only. It exposes two generic
 * integer multipliers and a flag. It also exposes four filter lists, each pairing an Integer with
 * an entity or block class, and a list of MobEffectConfig entries. The interface holds no logic,
 * so each implementation supplies every value itself.
 */
package com.galvovia.buildhouse.interfaces;

import com.galvovia.buildhouse.util.MobEffectConfig;
import com.galvovia.buildhouse.util.MultiplierDropExperienceFilter;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;

public interface IEventActionsTool extends IRecipeBuilder {
    int getGenericDropMultiplier();

    int getGenericExperienceMultiplier();

    boolean isMakePiglinsNeutral();

    List<MultiplierDropExperienceFilter<Integer, Class<? extends Entity>>> getDropMobMultiplierFilter();

    List<MultiplierDropExperienceFilter<Integer, Class<? extends Entity>>> getDropMobExperienceMultiplierFilter();

    List<MultiplierDropExperienceFilter<Integer, Class<? extends Block>>> getDropBlockMultiplierFilter();

    List<MultiplierDropExperienceFilter<Integer, Class<? extends Block>>> getDropBlockExperienceMultiplierFilter();

    List<MobEffectConfig> getPlayerEffects();
}
