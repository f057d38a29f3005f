/*
 * Fixes the armor type to ArmorItem.Type.LEGGINGS for leggings subclasses. Their material,
 * description keys and full-set effects go straight to CustomArmorItem, and the durability enum's
 * getDurability() value is folded into the inherited properties through m_41503_.
 */
package com.galvovia.buildhouse.item.armor.legs;

import com.galvovia.buildhouse.Constants;
import com.galvovia.buildhouse.item.armor.CustomArmorItem;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public abstract class CustomArmorLegsItem extends CustomArmorItem
{
    public CustomArmorLegsItem( ArmorMaterial pMaterial, Constants.DURABILITY durability, String description, String descriptionShift, List<MobEffectInstance> effectsFullArmorOn )
    {
        super( pMaterial,
                ArmorItem.Type.LEGGINGS,
                properties.m_41503_( durability.getDurability() ),
                description,
                descriptionShift,
                effectsFullArmorOn
        );
    }
}
