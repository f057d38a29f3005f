/*
 * Crop block whose drop item is passed in. Its only state property is AGE, with 7 as the final
 * growth stage.
 */
package com.galvovia.buildhouse.block.crop;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CustomCropBlock extends CropBlock {

    public static final int MAX_AGE = 7;
    public static final IntegerProperty AGE = BlockStateProperties.f_61409_;

    /**
     * Set once per instance, so each crop returns its own item rather than a shared one.
     */
    private Item item;

    public CustomCropBlock(Item item, Properties pProperties) {
        super(pProperties);
        this.item = item;
    }

    /**
     * Returns the item supplied at construction to the parent's hook.
     */
    @Override
    protected ItemLike m_6404_() {
        return this.item;
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        return MAX_AGE;
    }

    /**
     * Only AGE is added to the state definition, and the parent reads it through the accessor
     * above.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(AGE);
    }
}
