/*
 * Registers global loot modifiers for the buildhouse namespace during data generation. Each
 * modifier is stored under the name given to add and is limited by a LootTableIdCondition to one
 * loot table path. The metal detector is added to desert pyramid archaeology loot, ruined portal
 * chests and the spawn bonus chest. Capsule items are also added to the spawn bonus chest.
 */
package com.galvovia.buildhouse.datagen;

import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.loot.AddItemModifier;
import com.galvovia.buildhouse.loot.AddItemProbabilityModifier;
import com.galvovia.buildhouse.loot.AddItemsProbabilityModifier;
import com.galvovia.buildhouse.loot.AddSuspiciousSandItemModifier;

import java.util.List;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    /**
     * These paths carry no namespace, so ResourceLocation resolves them to minecraft and they
     * match the vanilla loot tables.
     */
    public static final String SPAWN_BONUS_CHEST = "chests/spawn_bonus_chest";
    public static final String RUINED_PORTAL = "chests/ruined_portal";
    public static final String ARCHAEOLOGY_DESERT_PYRAMID = "archaeology/desert_pyramid";

    public ModGlobalLootModifiersProvider(PackOutput output) {
        super(output, "buildhouse");
    }
    @Override
    protected void start() {
        // The builder is turned into a condition and wrapped in an array, the shape every modifier
        // constructor here expects.
        this.add("metal_detector_from_suspicious_sand", new AddSuspiciousSandItemModifier(new LootItemCondition[]{
                        new LootTableIdCondition.Builder(new ResourceLocation(ARCHAEOLOGY_DESERT_PYRAMID)).m_6409_()
                }, ModItems.METAL_DETECTOR.get(), 0.200F));
        ruinedPortal();
        bonusChest();
    }
    private void ruinedPortal(){
        // Unlike the other three modifiers, this one is given no probability argument.
        this.add("metal_detector_from_ruined_portal", new AddItemModifier(new LootItemCondition[]{
                        new LootTableIdCondition.Builder(new ResourceLocation(RUINED_PORTAL)).m_6409_()
                }, ModItems.METAL_DETECTOR.get()));
    }
    private void bonusChest() {
        // Both bonus chest modifiers share the same table condition, so they are added
        // independently to the same loot.
        this.add("metal_detector_from_spawn_bonus_chest", new AddItemProbabilityModifier(new LootItemCondition[]{
                        new LootTableIdCondition.Builder(new ResourceLocation(SPAWN_BONUS_CHEST)).m_6409_()
                }, ModItems.METAL_DETECTOR.get(), 0.500F));
        // The float list lines up with the item list position by position, seven entries each,
        // from 0.80 for BASIC_CAPSULE_3D down to 0.01 for PLATINUM_CAPSULE_3D. Inserting into one
        // list shifts every later pairing unless the other list gets the same insertion.
        this.add("capsule_from_spawn_bonus_chest", new AddItemsProbabilityModifier(new LootItemCondition[]{
                        new LootTableIdCondition.Builder(new ResourceLocation(SPAWN_BONUS_CHEST)).m_6409_()
                },
                List.<Item>of(
                        ModItems.BASIC_CAPSULE_3D.get(), ModItems.IRON_CAPSULE_3D.get(),
                        ModItems.COPPER_CAPSULE_3D.get(), ModItems.GOLD_CAPSULE_3D.get(),
                        ModItems.DIAMOND_CAPSULE_3D.get(), ModItems.NETHERITE_CAPSULE_3D.get(),
                        ModItems.PLATINUM_CAPSULE_3D.get()
                ),
                List.of(0.80F, 0.60F, 0.30F, 0.20F, 0.15F, 0.05F, 0.01F)));
    }
}
