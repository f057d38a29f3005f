/*
 * Runs the mod outside the game so its content can be checked by hand. It sets the game dir, then
 * either runs data generation or boots the mod on the client side, joins one player to a server,
 * ticks both sides twenty times and prints the mod's registered content. main does all the work in
 * a fixed order, and the printing comes only after the boot, the join and the ticks. print and
 * castKey only narrow each registry's entries to the buildhouse namespace.
 */
package com.galvovia.buildhouse.example;

import com.galvovia.buildhouse.structure.Structures;
import com.galvovia.buildhouse.util.ModCreativeTabs;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.data.loading.DatagenModLoader;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Does the host's part and no more: boots the stand-in host with the mod on a client, opens a
 * server with one player, runs a few ticks and prints what was loaded. The game dir is run/ in the
 * project root. With the argument "datagen" it runs the mod's data run into
 * src/generated/resources instead.
 */
public class StartMod {
    public static void main(String[] args) throws Exception {
        // The root comes from the buildhouse.root system property and defaults to the working
        // directory; normalising keeps "." segments out of every path derived from it.
        Path root = Path.of(System.getProperty("buildhouse.root", ".")).toAbsolutePath().normalize();
        Path gameDir = Files.createDirectories(root.resolve("run"));
        // Set before the branch below, so the data run and the boot both start with it in place.
        System.setProperty("fml.gameDir", gameDir.toString());
        // Only an exact first argument "datagen" chooses the data run; any other argument, or
        // none, boots normally.
        if (args.length > 0 && args[0].equals("datagen")) {
            DatagenModLoader.runDataGen(root.resolve("src/generated/resources"));
            // Returning here means a data run creates no server, player or ticks.
            return;
        }
        ModLoader.boot(Dist.CLIENT, gameDir);
        MinecraftServer server = new MinecraftServer(false);
        ServerPlayer player = new ServerPlayer(server, server.m_129783_());
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer localPlayer = new LocalPlayer(server.m_129783_(), new ClientPacketListener());
        // The client player takes the server player's UUID, so both sides refer to the same player
        // before the join.
        localPlayer.m_20084_(player.m_20148_());
        minecraft.f_91074_ = localPlayer;
        server.m_6846_().join(player);
        // Twenty rounds, each advancing the server before the client.
        for (int i = 0; i < 20; i++) {
            server.tick();
            minecraft.tick();
        }

        print("items", ForgeRegistries.ITEMS);
        print("blocks", ForgeRegistries.BLOCKS);
        print("entity types", ForgeRegistries.ENTITY_TYPES);
        print("sounds", ForgeRegistries.SOUND_EVENTS);
        print("points of interest", ForgeRegistries.POI_TYPES);
        print("villager professions", ForgeRegistries.VILLAGER_PROFESSIONS);
        System.out.println("structures loaded: " + Structures.getStructures().size());
        // Each structure prints as capsule type, dimension and structure name on one indented
        // line.
        Structures.getStructures().forEach(s -> System.out.println("  " + s.getCapsuleType() + " " + s.getDimension() + " " + s.getStructure().getName()));
        System.out.println("entity renderers: " + EntityRenderers.PROVIDERS.size());
        // Both creative tabs report how many items they currently display.
        for (var tab : java.util.List.of(ModCreativeTabs.CREATIVE_MODE_TAB_ITEMS, ModCreativeTabs.CREATIVE_MODE_TAB_ITEMS_FROM_EXISTING)) {
            System.out.println("tab " + tab.getId() + ": " + tab.get().getDisplayItems().size() + " items");
        }
        System.out.println("players online: " + server.m_6846_().m_11314_().size());
        server.stop();
    }

    /**
     * Prints only entries whose key starts with "buildhouse:", so entries from other namespaces
     * are skipped; the rest print in the registry's value order.
     */
    private static void print(String name, IForgeRegistry<?> registry) {
        System.out.println(name + ":");
        registry.getValues().stream().map(v -> castKey(registry, v)).filter(id -> id.startsWith("buildhouse:")).forEach(id -> System.out.println("  " + id));
    }

    /**
     * print only sees IForgeRegistry<?>, so this cast restores V to call getKey; the value always
     * comes from the same registry. A null key becomes the text "null" and is then dropped by the
     * filter.
     */
    @SuppressWarnings("unchecked")
    private static <V> String castKey(IForgeRegistry<V> registry, Object value) {
        return String.valueOf(registry.getKey((V) value));
    }
}
