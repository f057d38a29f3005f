/*
 * Holds the settings for one custom tool: tier, order, damage, use time, an Item.Properties built
 * once in the constructor, and optional descriptions, multipliers and two behaviour flags. Callers
 * create it through getNew or a constructor and then chain the setters, which each return this.
 * Other code reads the values back through the getters. The shorter constructor and factory treat
 * the tool as repairable.
 */
package com.galvovia.buildhouse.util;

import com.galvovia.buildhouse.Constants;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;

public class CustomToolBuilder {
	private final int                order;
	private final Tier               tier;
	private final Item.Properties    properties;
	/**
	 * Both description strings stay null until their setters run, so code reading them must handle
	 * null.
	 */
	private       String             description      = null;
	private       String             descriptionShift = null;
	/**
	 * These 1.0F defaults never survive, because both constructors assign damage and useTime.
	 * Neither has a setter.
	 */
	private       float              damage           = 1.0F;
	private       float              useTime          = 1.0F;
	/**
	 * The multipliers start at 1 and are changed only by their chained setters, which store any
	 * int unchecked, including zero or negatives.
	 */
	private       int                dropMultiplier   = 1;
	private       int                expMultiplier    = 1;
	private       boolean            makePiglinsNeutral = false;
	private       boolean            mineFullVein = false;
	
	/**
	 * Delegates with repairable set to true.
	 */
	public CustomToolBuilder (Tier tier, int order, float damage, float useTime, Rarity rarity, Constants.DURABILITY durability
			,boolean makePiglinsNeutral, boolean mineFullVein){
		this(tier, order, damage, useTime, rarity, durability, true,makePiglinsNeutral,mineFullVein);
	}
	public CustomToolBuilder (Tier tier, int order, float damage, float useTime, Rarity rarity, Constants.DURABILITY durability, boolean repairable
			,boolean makePiglinsNeutral, boolean mineFullVein){
		this.order   = order;
		this.damage  = damage;
		this.useTime = useTime;
		this.tier    = tier;
		// The rarity goes to m_41497_ and durability.getDurability() to m_41503_. A null
		// durability throws a NullPointerException here.
		this.properties = new Item.Properties().m_41497_(rarity).m_41503_(durability.getDurability());
		this.makePiglinsNeutral = makePiglinsNeutral;
		this.mineFullVein = mineFullVein;
		// setNoRepair runs on the stored instance, so the flag ends up on the same Properties that
		// getProperties returns.
		if (!repairable) this.properties.setNoRepair();
	}
	
	public static CustomToolBuilder getNew (Tier tier, int order, float damage, float useTime, Rarity rarity, Constants.DURABILITY durability
			,boolean makePiglinsNeutral, boolean mineFullVein){
		return new CustomToolBuilder(tier, order, damage, useTime, rarity, durability
				,makePiglinsNeutral,mineFullVein);
	}
	
	public static CustomToolBuilder getNew (Tier tier, int order, float damage, float useTime, Rarity rarity, Constants.DURABILITY durability, boolean repairable
			,boolean makePiglinsNeutral, boolean mineFullVein){
		return new CustomToolBuilder(tier, order, damage, useTime, rarity, durability, repairable
				,makePiglinsNeutral,mineFullVein);
	}
	
	public Tier getTier () {
		return tier;
	}
	
	/**
	 * Returns the held instance itself, so changes a caller makes to it also change this builder's
	 * properties.
	 */
	public Item.Properties getProperties () {
		return properties;
	}
	
	public int getOrder () {
		return order;
	}
	
	public float getDamage () {
		return damage;
	}
	
	public float getUseTime () {
		return useTime;
	}
	
	public String getDescription () {
		return description;
	}
	
	/**
	 * Returning this allows chains such as getNew(...).setDescription(d).setDropMultiplier(2).
	 */
	public CustomToolBuilder setDescription (String description) {
		this.description = description;
		return this;
	}
	
	public int getDropMultiplier () {
		return dropMultiplier;
	}
	
	public CustomToolBuilder setDropMultiplier (int dropMultiplier) {
		this.dropMultiplier = dropMultiplier;
		return this;
	}
	
	public int getExpMultiplier () {
		return expMultiplier;
	}
	
	public CustomToolBuilder setExpMultiplier (int expMultiplier) {
		this.expMultiplier = expMultiplier;
		return this;
	}
	
	public String getDescriptionShift () {
		return descriptionShift;
	}
	
	public CustomToolBuilder setDescriptionShift (String descriptionShift) {
		this.descriptionShift = descriptionShift;
		return this;
	}
	
	public boolean isMakePiglinsNeutral () {
		return makePiglinsNeutral;
	}
	
	public CustomToolBuilder setMakePiglinsNeutral (boolean makePiglinsNeutral) {
		this.makePiglinsNeutral = makePiglinsNeutral;
		return this;
	}
	
	public boolean isMineFullVein () {
		return mineFullVein;
	}
	
	public CustomToolBuilder setMineFullVein (boolean mineFullVein) {
		this.mineFullVein = mineFullVein;
		return this;
	}
}
