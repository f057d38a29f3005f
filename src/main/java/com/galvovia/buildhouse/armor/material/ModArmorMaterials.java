/*
 * Defines one armor material whose per-slot durability and defense come from multiplying its own
 * figures by fixed base tables, both indexed by the armor type's ordinal. The remaining getters
 * return constructor values unchanged, except that the name gets a "buildhouse:" prefix. The
 * repair ingredient is resolved through a supplier on each request.
 */
package com.galvovia.buildhouse.armor.material;

import com.galvovia.buildhouse.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {

    /**
     * Array entries line up with ArmorItem.Type ordinals. The lambda looks up the platinum ingot
     * only when the repair ingredient is asked for, not when the enum constant is built.
     */
    PLATINUM("platinum", 500, new int[]{14, 16, 25, 13}, 2500, SoundEvents.f_11673_, 1500f, 10f, () -> Ingredient.m_43929_(ModItems.PLATINUM_INGOT.get()));

    /**
     * Both tables need at least as many entries as there are armor types, or the ordinal lookups
     * below throw.
     */
    private static final int[] BASE_DURABILITY = {13, 15, 20, 13};
    private static final int[] BASE_DEFENSE = {100, 100, 200, 100};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protection;
    private final int enchantability;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockBackResistance;
    private final Supplier<Ingredient> repairIngredient; 

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protection, int enchantability, SoundEvent sound, float toughness, float knockBackResistance, Supplier<Ingredient> repairIngredient) {
         this.name = name;
         this.durabilityMultiplier = durabilityMultiplier;
         this.protection = protection;
         this.enchantability = enchantability;
         this.sound = sound;
         this.toughness = toughness;
         this.knockBackResistance = knockBackResistance;
         this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.Type pType) {
        // Durability is the slot's base value times the multiplier, so ordinal 0 gives 13 * 500 =
        // 6500.
        return BASE_DURABILITY[pType.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.Type pType) {
        // Defense multiplies two per-slot tables: ordinal 0 gives 14 * 100 = 1400 and ordinal 2
        // gives 25 * 200 = 5000.
        return protection[pType.ordinal()] * BASE_DEFENSE[pType.ordinal()];
    }

    @Override
    public int m_6646_() {
        return this.enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.sound;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.get();
    }

    @Override
    public String m_6082_() {
        // The namespace prefix is added here, so the stored name stays bare.
        return "buildhouse:" + this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockBackResistance;
    }

}
