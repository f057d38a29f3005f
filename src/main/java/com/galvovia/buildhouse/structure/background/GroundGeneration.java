/*
 * Builds ground blocks in the background, one request at a time, from server tick events.
 * addGeneration only queues a request, and a tick starts it by moving its ground block entries
 * into groundBlocks. Later END-phase ticks write those entries in batches through
 * GenerationUtils.processBlocks with placeGroundBlock. Once groundBlocks is empty, the next
 * request starts, or the state resets when none wait.
 */
package com.galvovia.buildhouse.structure.background;

import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.structure.processors.DataProceduralGenerationStructure;
import com.galvovia.buildhouse.util.ModUtils;

import java.util.Collections;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = "buildhouse", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class GroundGeneration {

    /**
     * Holds the active request's entries only, and is empty whenever processData runs, since a
     * request starts only after the previous one is drained.
     */
    private static final Queue<StructureTemplate.StructureBlockInfo> groundBlocks = new ConcurrentLinkedQueue<>();
    private static final Queue<DataProceduralGenerationStructure> queue = new ConcurrentLinkedQueue<>();
    private static boolean started = false;
    private static DataProceduralGenerationStructure currentData;
    private static boolean printedGroundMessage = false;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Work is done only in the END phase while a request is active. Any event that fails this
        // check starts the next waiting request, if there is one and none is active.
        if (event.side.isServer() && event.phase == TickEvent.Phase.END && started) {
            // A tick that finds groundBlocks empty writes nothing, so a new request's first batch
            // lands on a later END tick.
            if (ModUtils.isEmpty(groundBlocks)){
                if (ModUtils.isNotEmpty(queue)){
                    internalStart();
                }else{
                    reset();
                }
            }else if (ModUtils.isNotEmpty(groundBlocks)){
                if (!printedGroundMessage){
                    printedGroundMessage = true;
                }
                writeGroundBlocks();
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
                printedGroundMessage = false;
            }
        }
    }

    /**
     * Shuffles the getGroundBlocks list in place when the player's config asks for it, so that
     * list must be modifiable.
     */
    private static void processData(DataProceduralGenerationStructure data) {
        if (PlayerConfigurationManager.getConfig(data.getPlayer().m_20149_()).getShuffleGenerationBlocks()) {
            Collections.shuffle(data.getGroundBlocks());
        }
        groundBlocks.addAll(data.getGroundBlocks());
        currentData = data;
    }

    private static void reset(){
        started = false;
        printedGroundMessage = false;
        currentData = null;
        queue.clear();
    }

    private static void writeGroundBlocks() {
        // The batch setting is looked up on every call via the player's m_20149_ value, so a
        // change seen by getConfig applies from the next batch.
        GenerationUtils.processBlocks(currentData, groundBlocks, GenerationUtils::placeGroundBlock, PlayerConfigurationManager.getConfig(currentData.getPlayer().m_20149_()).getGroundBlocksPerSecond());
    }
}
