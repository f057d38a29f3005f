/*
 * Shared helpers for the tick-driven generators: processBlocks and processEntities drain a queue
 * of structure template entries in batches, acting on the level held by the request's
 * DataProceduralGenerationStructure. Batch size comes from LevelConfigOption.getLevelConfig for a
 * caller-supplied setting. Block entries go through a caller-chosen BlockProcessor and entity
 * entries always go to placeEntity, while ChestLootValidation serves only placeStructureBlock's
 * loot table check.
 */
package com.galvovia.buildhouse.structure.background;

import com.galvovia.buildhouse.core.configuration.LevelConfigOption;
import com.galvovia.buildhouse.datagen.loot.ModChestLootTables;
import com.galvovia.buildhouse.entity.CapsuleType;
import com.galvovia.buildhouse.structure.processors.DataProceduralGenerationStructure;

import java.util.Queue;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

class GenerationUtils {

    /**
     * Matched by placeGroundBlock and placeStructureBlock as method references.
     */
    @FunctionalInterface
    interface BlockProcessor {
        void process(DataProceduralGenerationStructure currentData, StructureTemplate.StructureBlockInfo block);
    }

    static void processBlocks(DataProceduralGenerationStructure currentData,
                              Queue<StructureTemplate.StructureBlockInfo> blockQueue,
                              BlockProcessor processor,
                              Integer level) {
        // Stops at the batch size or an empty queue, whichever comes first, and re-reads the bound
        // on each iteration; with a bound of 20 and 5 queued entries, 5 are processed.
        for (int i = 0; i < LevelConfigOption.getLevelConfig(level) && !blockQueue.isEmpty(); i++) {
            StructureTemplate.StructureBlockInfo block = blockQueue.poll();
            // poll returns null if the queue has emptied since the isEmpty test.
            if (block != null) {
                processor.process(currentData, block);
            }
        }
    }

    static void processEntities(DataProceduralGenerationStructure currentData,
                                Queue<StructureTemplate.StructureEntityInfo> entityQueue,
                                Integer level) {
        for (int i = 0; i < LevelConfigOption.getLevelConfig(level) && !entityQueue.isEmpty(); i++) {
            StructureTemplate.StructureEntityInfo entityInfo = entityQueue.poll();
            if (entityInfo != null) {
                placeEntity(currentData, entityInfo);
            }
        }
    }

    static void placeGroundBlock(DataProceduralGenerationStructure currentData, StructureTemplate.StructureBlockInfo block) {
        // Unlike placeStructureBlock, f_74677_ is ignored here, so no block entity data is
        // applied.
        currentData.getLevel().m_46597_(block.f_74675_(), block.f_74676_());
    }

    static void placeStructureBlock(DataProceduralGenerationStructure currentData, StructureTemplate.StructureBlockInfo block) {
        currentData.getLevel().m_46597_(block.f_74675_(), block.f_74676_());
        if (block.f_74677_() != null) {
            BlockEntity entity = currentData.getLevel().m_7702_(block.f_74675_());
            if (entity != null) {
                entity.m_142466_(block.f_74677_());
                entity.m_6596_();
                // The fallback covers only PLATINUM capsules and RandomizableContainerBlockEntity
                // instances, and everything else keeps just the template's data.
                if (CapsuleType.PLATINUM.equals(currentData.getCapsule())
                        && entity instanceof RandomizableContainerBlockEntity cbe) {

                    final ChestLootValidation clv = new ChestLootValidation(cbe);
                    // Set only when m_7983_ is true and hasLootTable is false, so a container
                    // whose data already gave a table keeps it; m_6596_ is called again after the
                    // change.
                    if (cbe.m_7983_() && !clv.hasLootTable()) {
                        cbe.m_59626_(ModChestLootTables.PLATINUM_CAPSULE_CHEST_LOOT, 0L);
                        entity.m_6596_();
                    }
                }
            }
        }
    }

    static void placeEntity(DataProceduralGenerationStructure currentData, StructureTemplate.StructureEntityInfo entityInfo) {
        Vec3 pos = entityInfo.f_74683_;
        CompoundTag nbt = entityInfo.f_74685_.m_6426_();

        // 8 is the NBT string tag type
        if (!nbt.m_128425_("id", 8)) return;

        String entityId = nbt.m_128461_("id");
        // Entries without a string id, with an id not in ForgeRegistries.ENTITY_TYPES, or whose
        // m_20615_ yields null are dropped silently.
        EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(entityId));
        if (entityType == null) return;

        Entity e = entityType.m_20615_(currentData.getLevel());
        if (e == null) return;

        e.m_20258_(nbt);
        // Comes after m_20258_ so the random UUID is applied last, giving each placed entity its
        // own value even when one template is built repeatedly.
        e.m_20084_(UUID.randomUUID());

        // ArmorStand instances get 0.5 added to f_82479_ and f_82481_, so stored values 3 and 7
        // become 3.5 and 7.5; f_82480_ and the entity's own m_146908_ and m_146909_ stay as they
        // are.
        if (e instanceof ArmorStand) {
            e.m_7678_(pos.f_82479_ + 0.5, pos.f_82480_, pos.f_82481_ + 0.5, e.m_146908_(), e.m_146909_());
        } else {
            e.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, e.m_146908_(), e.m_146909_());
        }

        currentData.getLevel().m_7967_(e);
    }

    /**
     * Minimal concrete subclass. It exists only to reach the container's loot table, read from its
     * saved data into the inherited field, through hasLootTable. Its overrides return null, 0 or
     * do nothing, and it is never added to a level.
     */
    static class ChestLootValidation extends RandomizableContainerBlockEntity {

        protected ChestLootValidation(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
            super(pType, pPos, pBlockState);
        }

        /**
         * Takes cbe's m_58903_, m_58899_ and m_58900_ as the type, position and state, then passes
         * cbe.m_187482_() to m_59631_ on this new instance before hasLootTable reads it.
         */
        public ChestLootValidation(RandomizableContainerBlockEntity cbe) {
            this(cbe.m_58903_(), cbe.m_58899_(), cbe.m_58900_());
            this.m_59631_(cbe.m_187482_());
        }

        @Override
        protected NonNullList<ItemStack> m_7086_() {
            return null;
        }

        @Override
        protected void m_6520_(NonNullList<ItemStack> pItemStacks) {

        }

        @Override
        protected Component m_6820_() {
            return null;
        }

        @Override
        protected AbstractContainerMenu m_6555_(int pContainerId, Inventory pInventory) {
            return null;
        }

        @Override
        public int m_6643_() {
            return 0;
        }

        /**
         * True when this instance's inherited f_59605_ field, copied from the container, is set.
         */
        public boolean hasLootTable() {
            return this.f_59605_ != null;
        }
    }
}
