/*
 * Ore blocks that drop experience. They share one default property set copied from
 * Blocks.f_50069_, and subclasses may instead pass their own properties, an experience range, or
 * both to DropExperienceBlock.
 */
package com.galvovia.buildhouse.block.ores;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AbstractOreBlock extends DropExperienceBlock {

  /**
   * Built once when the class loads and shared by every instance made through the constructors
   * that take no properties.
   */
  private static final BlockBehaviour.Properties properties = BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60999_().m_60918_(SoundType.f_56743_);

  public AbstractOreBlock() {
    super(properties);
  }

  public AbstractOreBlock(IntProvider pXpRange) {
    super(properties, pXpRange);
  }

  public AbstractOreBlock(BlockBehaviour.Properties pProperties) {
    super(pProperties);
  }

  public AbstractOreBlock(BlockBehaviour.Properties pProperties, IntProvider pXpRange) {
    super(pProperties, pXpRange);
  }
}
