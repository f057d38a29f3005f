/*
 * Declares the IDs of this mod's chest loot tables and generates each table from a chest-specific
 * pool builder. Every ID is created through register while the class initializes. register records
 * the ID in LOCATIONS and rejects duplicates. The static block at the end then wraps that set in
 * the read-only view returned by all. m_245126_ pairs each ID with a one-pool table, so a new
 * chest table needs both a register call and a matching accept call.
 */
package com.galvovia.buildhouse.datagen.loot;

import com.google.common.collect.Sets;
import com.galvovia.buildhouse.datagen.loot.chests.BaseCapsuleChestLootBuilder;
import com.galvovia.buildhouse.datagen.loot.chests.BasicCapsuleChestLootBuilder;
import com.galvovia.buildhouse.datagen.loot.chests.CopperCapsuleChestLootBuilder;
import com.galvovia.buildhouse.datagen.loot.chests.DiamondCapsuleChestLootBuilder;
import com.galvovia.buildhouse.datagen.loot.chests.GenericChestLootBuilder;
import com.galvovia.buildhouse.datagen.loot.chests.GoldCapsuleChestLootBuilder;
import com.galvovia.buildhouse.datagen.loot.chests.IronCapsuleChestLootBuilder;
import com.galvovia.buildhouse.datagen.loot.chests.NetheriteCapsuleChestLootBuilder;
import com.galvovia.buildhouse.datagen.loot.chests.PlatinumCapsuleChestLootBuilder;

import java.util.Collections;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

/*
* Use this to create loot tables that generate items which can be picked up from chests.
* */

public class ModChestLootTables implements LootTableSubProvider {

    /**
     * Must stay declared above the ID constants: static fields initialize in source order, and
     * register adds to this set while those constants are assigned.
     */
    private static final Set<ResourceLocation> LOCATIONS = Sets.newHashSet();

    /**
     * The path has no namespace prefix, so the ResourceLocation constructor's default namespace
     * applies.
     */
    public static final ResourceLocation GENERIC_CHEST_LOOT = register("chests/generic_chest_loot");

    public static final ResourceLocation BASE_CAPSULE_CHEST_LOOT = register("chests/base_capsule_chest_loot");

    public static final ResourceLocation BASIC_CAPSULE_CHEST_LOOT = register("chests/basic_capsule_chest_loot");
    public static final ResourceLocation IRON_CAPSULE_CHEST_LOOT = register("chests/iron_capsule_chest_loot");
    public static final ResourceLocation COPPER_CAPSULE_CHEST_LOOT = register("chests/copper_capsule_chest_loot");
    public static final ResourceLocation GOLDEN_CAPSULE_CHEST_LOOT = register("chests/golden_capsule_chest_loot");
    public static final ResourceLocation DIAMOND_CAPSULE_CHEST_LOOT = register("chests/diamond_capsule_chest_loot");
    public static final ResourceLocation NETHERITE_CAPSULE_CHEST_LOOT = register("chests/netherite_capsule_chest_loot");

    public static final ResourceLocation PLATINUM_CAPSULE_CHEST_LOOT = register("chests/platinum_capsule_chest_loot");

    /**
     * Assigned in the static block at the end of the class, after every register call has run, so
     * all() returns the complete set.
     */
    private static final Set<ResourceLocation> IMMUTABLE_LOCATIONS;

    private static ResourceLocation register(String pId) {
        return register(new ResourceLocation(pId));
    }

    private static ResourceLocation register(ResourceLocation pId) {
        // Set.add returns false for an ID already present. The exception then aborts class
        // initialization; for example, registering chests/iron_capsule_chest_loot twice makes the
        // class fail to load.
        if (LOCATIONS.add(pId)) {
            return pId;
        } else {
            throw new IllegalArgumentException(pId + " is already a registered built-in loot table");
        }
    }

    public static Set<ResourceLocation> all() {
        return IMMUTABLE_LOCATIONS;
    }

    /**
     * Each call runs every builder's getLootBuilder again and wraps the returned pool in a new
     * table. The nine IDs emitted here match the nine registered above, though in a different
     * order.
     */
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> pOutput) {
        pOutput.accept(BASE_CAPSULE_CHEST_LOOT, LootTable.m_79147_().m_79161_(BaseCapsuleChestLootBuilder.getLootBuilder()));
        pOutput.accept(GENERIC_CHEST_LOOT, LootTable.m_79147_().m_79161_(GenericChestLootBuilder.getLootBuilder()));
        pOutput.accept(BASIC_CAPSULE_CHEST_LOOT, LootTable.m_79147_().m_79161_(BasicCapsuleChestLootBuilder.getLootBuilder()));
        pOutput.accept(IRON_CAPSULE_CHEST_LOOT, LootTable.m_79147_().m_79161_(IronCapsuleChestLootBuilder.getLootBuilder()));
        pOutput.accept(COPPER_CAPSULE_CHEST_LOOT, LootTable.m_79147_().m_79161_(CopperCapsuleChestLootBuilder.getLootBuilder()));
        pOutput.accept(GOLDEN_CAPSULE_CHEST_LOOT, LootTable.m_79147_().m_79161_(GoldCapsuleChestLootBuilder.getLootBuilder()));
        pOutput.accept(DIAMOND_CAPSULE_CHEST_LOOT, LootTable.m_79147_().m_79161_(DiamondCapsuleChestLootBuilder.getLootBuilder()));
        pOutput.accept(NETHERITE_CAPSULE_CHEST_LOOT, LootTable.m_79147_().m_79161_(NetheriteCapsuleChestLootBuilder.getLootBuilder()));
        pOutput.accept(PLATINUM_CAPSULE_CHEST_LOOT, LootTable.m_79147_().m_79161_(PlatinumCapsuleChestLootBuilder.getLootBuilder()));
    }

    static {
        // Callers of all() get an unmodifiable view, so they cannot add IDs once initialization is
        // done.
        IMMUTABLE_LOCATIONS = Collections.unmodifiableSet(LOCATIONS);
    }
}
