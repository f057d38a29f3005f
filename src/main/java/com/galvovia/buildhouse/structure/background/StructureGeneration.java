/*
 * Builds structures in the background, one request at a time, driven by server tick events. A
 * started request copies its structure block and entity entries into two shared queues. Each
 * END-phase tick then does one step: it writes a batch of blocks, or, once those are gone, a batch
 * of entities. When both queues are empty, it sends the finished message and starts the next
 * request or resets. Each phase's message goes to the requesting player through m_213846_ once per
 * request, guarded by the printed flags that internalStart clears.
 */
package com.galvovia.buildhouse.structure.background;

import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.structure.processors.DataProceduralGenerationStructure;
import com.galvovia.buildhouse.util.ModUtils;

import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "buildhouse", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class StructureGeneration {

    private static final Queue<StructureTemplate.StructureBlockInfo> structureBlocks = new ConcurrentLinkedQueue<>();
    private static final Queue<StructureTemplate.StructureEntityInfo> entities = new ConcurrentLinkedQueue<>();
    private static final Queue<DataProceduralGenerationStructure> queue = new ConcurrentLinkedQueue<>();
    private static boolean started = false;
    private static DataProceduralGenerationStructure currentData;
    private static boolean printedEntitiesMessage = false;
    private static boolean printedStructureMessage = false;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.side.isServer() && event.phase == TickEvent.Phase.END && started) {
            // When one request finishes and another is waiting, the same tick sends
            // building_finished for the old one and building_started for the new one.
            if (ModUtils.isEmpty(structureBlocks) && ModUtils.isEmpty(entities)){
                if (currentData != null) {
                    currentData.getPlayer().m_213846_(Component.m_237115_("structure.buildhouse.building_finished"));
                }
                if (ModUtils.isNotEmpty(queue)){
                    internalStart();
                }else{
                    reset();
                }
            }else if (ModUtils.isNotEmpty(structureBlocks)) {
                if (!printedStructureMessage){
                    currentData.getPlayer().m_213846_(Component.m_237115_("structure.buildhouse.building_structure"));
                    printedStructureMessage = true;
                }
                writeStructureBlocks();
            } else if (ModUtils.isNotEmpty(entities)) {
                if (!printedEntitiesMessage){
                    currentData.getPlayer().m_213846_(Component.m_237115_("structure.buildhouse.building_last_adjustments"));
                    printedEntitiesMessage = true;
                }
                writeEntities();
            }
        }else{
            if (!started && ModUtils.isNotEmpty(queue)) {
                internalStart();
            }
        }
    }

    public static void addGeneration(@NotNull DataProceduralGenerationStructure data) {
        queue.add(data);
    }

    private static void internalStart(){
        if (ModUtils.isNotEmpty(queue)) {
            DataProceduralGenerationStructure data = queue.poll();
            if (data != null) {
                processData(data);
                started = true;
                data.getPlayer().m_213846_(Component.m_237115_("structure.buildhouse.building_started"));
                printedEntitiesMessage = false;
                printedStructureMessage = false;
            }
        }
    }

    private static void processData(DataProceduralGenerationStructure data) {
        if (PlayerConfigurationManager.getConfig(data.getPlayer().m_20149_()).getShuffleGenerationBlocks()) {
            Collections.shuffle(data.getStructureBlocks());
        }
        // Moves entries whose state's m_60734_ is Blocks.f_50016_ ahead of all others, and since
        // List.sort is stable, both groups keep their shuffled or stored order; for example,
        // entries A, X, B, X with X matching become X, X, A, B.
        data.getStructureBlocks().sort(
                (o1, o2) -> {
                    boolean isO1Air = o1.f_74676_().m_60734_() == Blocks.f_50016_;
                    boolean isO2Air = o2.f_74676_().m_60734_() == Blocks.f_50016_;
                    if (isO1Air && !isO2Air) {
                        return -1;
                    } else if (!isO1Air && isO2Air) {
                        return 1;
                    }
                    return 0;
                }
        );

        structureBlocks.addAll(data.getStructureBlocks());
        // Entities are neither shuffled nor sorted and are placed in the order getEntities returns
        // them.
        entities.addAll(data.getEntities());
        currentData = data;
    }

    /**
     * Called only when both work queues and the waiting queue were seen empty; the printed flags
     * are cleared again by the next internalStart.
     */
    private static void reset(){
        started = false;
        printedEntitiesMessage = false;
        printedStructureMessage = false;
        currentData = null;
        queue.clear();
    }

    private static void writeStructureBlocks() {
        GenerationUtils.processBlocks(currentData, structureBlocks, GenerationUtils::placeStructureBlock, PlayerConfigurationManager.getConfig(currentData.getPlayer().m_20149_()).getBlocksPerSecond());
    }

    private static void writeEntities() {
        // Blocks and entities use separate per-player batch settings, getBlocksPerSecond and
        // getEntitiesPerSecond, and each is read again on every call.
        GenerationUtils.processEntities(currentData, entities, PlayerConfigurationManager.getConfig(currentData.getPlayer().m_20149_()).getEntitiesPerSecond());
    }
}
