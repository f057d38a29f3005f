/*
 * Ore block with its own properties, copied from Blocks.f_50089_ and given a constant 5 through
 * m_60953_, whose lambda ignores its argument, plus experience from UniformInt.m_146622_(5, 15).
 */
package com.galvovia.buildhouse.block.ores;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PlatinumOreBlock extends AbstractOreBlock {


    public PlatinumOreBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50089_).m_60999_().m_60953_(s -> 5).m_60918_(SoundType.f_56743_), UniformInt.m_146622_(5, 15));
    }
}
