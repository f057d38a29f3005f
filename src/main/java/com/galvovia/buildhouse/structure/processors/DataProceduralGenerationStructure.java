/*
 * Accumulates everything one structure run produces: the names of the parts to process, the blocks
 * of the structure and of the ground, entities, and a progress counter. Each part's processor adds
 * its blocks and then calls addProcessedStructure. The run counts as processed once the count
 * equals the number of names. The lists are final but are exposed directly, so callers fill them
 * through the getters.
 */
package com.galvovia.buildhouse.structure.processors;

import com.galvovia.buildhouse.entity.CapsuleType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class DataProceduralGenerationStructure {
    private final BlockPos center;

    private final CapsuleType capsule;
    private final ServerLevel level;
    private final Entity player;
    /**
     * Its size sets how many addProcessedStructure calls finish the run. When it is empty, the
     * count starts at 1 after the first call and never equals zero, so the run never finishes.
     */
    private final List<String> structuresName = new ArrayList<>();
    private final List<StructureTemplate.StructureBlockInfo> groundBlocks = new ArrayList<>();
    private final List<StructureTemplate.StructureBlockInfo> structureBlocks = new ArrayList<>();
    private final List<StructureTemplate.StructureEntityInfo> entities = new ArrayList<>();
    private final Process process = new Process();

    public DataProceduralGenerationStructure(CapsuleType capsule, ServerLevel level, Entity player, BlockPos center) {
        this.capsule = capsule;
        this.level = level;
        this.player = player;
        this.center = center;
    }

    /**
     * Only the four lists are carried over, as new lists holding the same elements. The copy gets
     * a fresh Process with a zero count, and it shares the capsule, level, player and center
     * objects with the original.
     */
    public static DataProceduralGenerationStructure copy(DataProceduralGenerationStructure original) {
        DataProceduralGenerationStructure data = new DataProceduralGenerationStructure(original.capsule, original.level, original.player, original.center);
        data.getStructuresName().addAll(original.getStructuresName());
        data.getGroundBlocks().addAll(original.getGroundBlocks());
        data.getStructureBlocks().addAll(original.getStructureBlocks());
        data.getEntities().addAll(original.getEntities());
        return data;
    }

    public CapsuleType getCapsule() {
        return capsule;
    }

    public ServerLevel getLevel() {
        return level;
    }

    public Entity getPlayer() {
        return player;
    }

    public List<StructureTemplate.StructureBlockInfo> getGroundBlocks() {
        return this.groundBlocks;
    }

    public List<StructureTemplate.StructureBlockInfo> getStructureBlocks() {
        return this.structureBlocks;
    }

    public List<StructureTemplate.StructureEntityInfo> getEntities() {
        return entities;
    }

    public List<String> getStructuresName() {
        return this.structuresName;
    }

    public Process getProcess() {
        return this.process;
    }

    /**
     * The flag is set on the call whose count equals the name count, and no other code here resets
     * it, so it stays true for any later call.
     */
    public void addProcessedStructure() {
        this.process.processedStructuresCount++;
        if (this.process.processedStructuresCount == this.structuresName.size()) {
            this.process.structureBlocksFinished = true;
        }
    }

    /**
     * capsule, structuresName and the process are left out. Because the block lists are included,
     * the hash changes as parts add blocks, which is why GroundProcessor keys its map by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DataProceduralGenerationStructure that = (DataProceduralGenerationStructure) o;
        return Objects.equals(this.level, that.level) && Objects.equals(this.player, that.player) && Objects.equals(this.center, that.center) && Objects.equals(this.groundBlocks, that.groundBlocks) && Objects.equals(this.structureBlocks, that.structureBlocks) && Objects.equals(this.entities, that.entities);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.level, this.player, this.center, this.groundBlocks, this.structureBlocks, this.entities);
    }

    /**
     * Progress for one run; only addProcessedStructure changes it.
     */
    public static class Process {
        private int processedStructuresCount;
        private boolean structureBlocksFinished;

        public boolean isProcessed() {
            return this.structureBlocksFinished;
        }
    }

}
