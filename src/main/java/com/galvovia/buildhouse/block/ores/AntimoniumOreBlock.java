/*
 * Ore block on the shared default properties, with experience from UniformInt.m_146622_(3, 10).
 */
package com.galvovia.buildhouse.block.ores;

import net.minecraft.util.valueproviders.UniformInt;

public class AntimoniumOreBlock extends AbstractOreBlock{

    public AntimoniumOreBlock() {
        super(UniformInt.m_146622_(3, 10));
    }
}
