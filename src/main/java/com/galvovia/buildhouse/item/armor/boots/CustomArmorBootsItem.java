/*
 * Boots base that fixes the armor type to BOOTS and sets the shared properties' durability from a
 * DURABILITY constant before handing everything to CustomArmorItem.
 */
package com.galvovia.buildhouse.item.armor.boots;

import com.galvovia.buildhouse.Constants;
import com.galvovia.buildhouse.item.armor.CustomArmorItem;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public abstract class CustomArmorBootsItem extends CustomArmorItem {
    public CustomArmorBootsItem(ArmorMaterial pMaterial, Constants.DURABILITY durability, String description, String descriptionShift, List<MobEffectInstance> effectsFullArmorOn) {
        super(pMaterial, ArmorItem.Type.BOOTS, properties.m_41503_(durability.getDurability()), description, descriptionShift, effectsFullArmorOn);
    }
}
