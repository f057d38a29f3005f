/*
 * Gathers ground information per structure part and later generates the ground for a whole run off
 * the calling thread. prepareGroundBlocks appends one GroundData entry per part under the run's
 * data object. generateGroundBlocksAsync takes that run's entries, runs the configured generator
 * for each entry on ModUtils.executorService and then passes the data to GroundGeneration. The map
 * is static, so entries live until generation for their run is started.
 */
package com.galvovia.buildhouse.structure.processors;

import com.galvovia.buildhouse.BuildHouse;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.structure.background.GroundGeneration;
import com.galvovia.buildhouse.util.ModUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.jetbrains.annotations.NotNull;

public abstract class GroundProcessor {
    /**
     * Entries are found by the data object itself: its hashCode changes as each part adds its
     * blocks, so an equality-based map would lose the earlier parts' ground.
     */
    private static final Map<DataProceduralGenerationStructure, List<GroundData>> groundData = Collections.synchronizedMap(new IdentityHashMap<>());

    public static void prepareGroundBlocks(@NotNull DataProceduralGenerationStructure data, @NotNull List<StructureTemplate.StructureBlockInfo> pProcessedBlockInfos,
                                           ServerLevel world, BlockPos startPos, BoundingBox bounds) {
        // The first part of a run creates the list, and later parts append to it, so entries stay
        // in part order.
        if (!groundData.containsKey(data)) {
            groundData.put(data, new ArrayList<>());
        }
        groundData.get(data).add(new GroundData(pProcessedBlockInfos, world, startPos, bounds));
    }

    public static void generateGroundBlocksAsync(@NotNull DataProceduralGenerationStructure data) {
        if (!groundData.containsKey(data)) {
            return;
        }
        // The list is captured before the entry is removed, so the async task still holds it.
        // After removal, a second call for the same data returns at once.
        List<GroundData> gds = groundData.get(data);
        // If a generator throws, thenAccept is skipped, so GroundGeneration never receives this
        // run, and the error is only logged.
        CompletableFuture.supplyAsync(() -> generateGroundBlocksInternal(data, gds), ModUtils.executorService).thenAccept(GroundProcessor::onGroundBlocksGenerated).exceptionally(GroundProcessor::handleGenerationException);
        groundData.remove(data);
    }

    private static void onGroundBlocksGenerated(@NotNull DataProceduralGenerationStructure data) {
        GroundGeneration.addGeneration(data);
    }

    private static Void handleGenerationException(Throwable e) {
        BuildHouse.LOGGER.error(e.getMessage(), e);
        return null;
    }

    private static DataProceduralGenerationStructure generateGroundBlocksInternal(@NotNull DataProceduralGenerationStructure data, List<GroundData> groundData) {
        data.getPlayer().m_213846_(Component.m_237115_("structure.buildhouse.preparing_ground"));
        // The type code is read from the player's configuration for every entry. An unknown code
        // makes find return empty, so that part gets no ground and the loop goes on to the next
        // part.
        for (GroundData gData : groundData) {
            TypeGeneration.find(PlayerConfigurationManager.getConfig(data.getPlayer().m_20149_()).getGroundGenerationType()).ifPresent(g -> g.run(data, gData.blocks(), gData.world(), gData.startPos(), gData.bounds()));
        }
        return data;
    }

    public record GroundData(List<StructureTemplate.StructureBlockInfo> blocks, ServerLevel world, BlockPos startPos, BoundingBox bounds) {
    }
}
