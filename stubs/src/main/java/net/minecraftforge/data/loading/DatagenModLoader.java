// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.data.loading;

import java.io.IOException;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;

/** Host side: Forge's data run. */
public class DatagenModLoader {
    /**
     * Boots the mods (client side unless they are already booted), posts GatherDataEvent (server and
     * client data) on each mod's bus, then runs every provider added, writing under outputDir.
     */
    public static void runDataGen(Path outputDir) throws IOException {
        ModLoader.boot(ModLoader.getDist() != null ? ModLoader.getDist() : Dist.CLIENT, FMLPaths.GAMEDIR.get());
        DataGenerator generator = new DataGenerator(outputDir);
        ExistingFileHelper helper = new ExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(new HolderLookup.Provider() { });
        ModLoader.runEventGenerator(modId -> new GatherDataEvent(generator, helper, lookup, true, true));
        generator.m_123917_();
    }
}
