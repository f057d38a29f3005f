package com.galvovia.buildhouse.structure;

import com.galvovia.buildhouse.TestHost;
import com.galvovia.buildhouse.core.configuration.PlayerConfigurationManager;
import com.galvovia.buildhouse.core.configuration.dao.ModClientConfiguration;
import com.galvovia.buildhouse.core.configuration.dto.ClientConfigValues;
import com.galvovia.buildhouse.datagen.loot.ModChestLootTables;
import com.galvovia.buildhouse.entity.CapsuleType;
import com.galvovia.buildhouse.entity.capsule.AbstractCapsuleProjectileEntity;
import com.galvovia.buildhouse.entity.capsule3d.AbstractCapsule3DProjectileEntity;
import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.item.capsule.AbstractCapsuleItem;
import com.galvovia.buildhouse.item.capsule3d.AbstractCapsule3DItem;
import com.galvovia.buildhouse.sound.ModSounds;
import com.galvovia.buildhouse.structure.background.GroundGeneration;
import com.galvovia.buildhouse.structure.background.StructureGeneration;
import com.galvovia.buildhouse.structure.data.StructureData;
import com.galvovia.buildhouse.structure.processors.DataProceduralGenerationStructure;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * J4: a player uses a capsule; the projectile's hit builds the tier's structure (with ground) over
 * server ticks at the player's configured rates, or bounces, discards, kills mobs.
 */
class CapsuleBuildTest {
    private static final Block STONE = Blocks.f_50069_;
    private static MinecraftServer server;
    private static ServerLevel level;
    private static ServerPlayer player;
    private static ClientConfigValues client;
    private static List<Object> savedConfig;
    private static List<StructureData> catalogue;

    @BeforeAll
    static void open() {
        TestHost.boot();
        client = ModClientConfiguration.CLIENT;
        savedConfig = List.of(client.blocksPerSecond.get(), client.groundBlocksPerSecond.get(),
                client.groundGenerationType.get(), client.capsules3D.get());
        catalogue = new ArrayList<>(Structures.getStructures());
        server = TestHost.server(false);
        level = server.m_129783_();
        player = TestHost.join(server);
    }

    /** Rates 5, ground type 1, capsules3D off, for the player (re-read from the client spec). */
    @BeforeEach
    void defaults() throws Exception {
        configure(5, 5, 1, false);
    }

    @AfterEach
    void restoreCatalogue() throws Exception {
        live().clear();
        live().addAll(catalogue);
        level.m_6857_().m_61917_(5.9999968E7);
    }

    @AfterAll
    static void close() throws Exception {
        client.blocksPerSecond.set((Integer) savedConfig.get(0));
        client.groundBlocksPerSecond.set((Integer) savedConfig.get(1));
        client.groundGenerationType.set((Integer) savedConfig.get(2));
        client.capsules3D.set((Boolean) savedConfig.get(3));
        resetEnabledCache();
        server.stop();
        PlayerConfigurationManager.removePlayer(player.m_20149_());
    }

    @Test
    void basicCapsuleThrownAtFlatGroundBuildsTheHutCentredOnTheHitOverTicks() {
        fill(STONE, -20, 63, -20, 20, 63, 20);
        int from = player.getReceivedMessages().size();

        assertEquals(InteractionResult.CONSUME, throwDown(ModItems.BASIC_CAPSULE.get(), 0, 64, 0));
        ItemStack hand = player.m_21120_(InteractionHand.MAIN_HAND);
        assertEquals(63, hand.m_41613_());
        assertTrue(player.m_36335_().m_41519_(hand.m_41720_()));
        assertEquals(1, player.getStatCount(Stats.f_12982_.m_12902_(hand.m_41720_())));
        assertEquals(InteractionResult.PASS, player.useItem(InteractionHand.MAIN_HAND), "on cooldown");
        assertEquals(63, hand.m_41613_());

        // Hit on tick 2, queued at its end; the first building tick places the whole hut (10 <= 250).
        int ticks = tickUntil(() -> messages(from).contains("Building the structure"), 20);
        assertEquals(3, ticks);
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                assertSame(STONE, block(x, 64, z), x + "," + z);
                assertSame(STONE, block(x, 63, z));
            }
        }
        assertSame(STONE, block(0, 65, 0));
        assertSame(Blocks.f_50016_, block(1, 65, 0));
        tickUntil(() -> messages(from).contains("Building finished") && messages(from).contains("Preparing the ground"), 100);
        assertEquals(List.of("Building started", "Building the structure", "Building finished"),
                messages(from).stream().filter(m -> m.startsWith("Building")).toList());
        assertTrue(level.getSounds().stream().anyMatch(s -> s.sound() == ModSounds.CAPSULE_SOUND.get()));
        assertEquals(0, capsules());
    }

    @Test
    void platinumTwoPartHouseFollowsBlocksPerSecondGetsChestLootAndArmorStand() throws Exception {
        loadPlatinumHouse();
        configure(1, 5, 1, false);
        fill(STONE, 980, 63, -20, 1020, 63, 20);
        int from = player.getReceivedMessages().size();
        throwDown(ModItems.PLATINUM_CAPSULE.get(), 1000, 64, 0);

        // Sizes 8x2x8 + 1x1x1 centre the house at the hit minus (4, 0, 4) (capsule_missing has no
        // .nbt and is left out); blocksPerSecond 1 is 50 blocks a tick: 50 of the 66 first, the
        // rest on the next tick.
        tickUntil(() -> messages(from).contains("Building the structure"), 20);
        assertEquals(50, count(996, 64, -4, 1003, 65, 3));
        TestHost.tick(server, 1);
        assertEquals(66, count(996, 64, -4, 1003, 65, 3));
        assertSame(STONE, block(996, 65, 3), "annex moved by its xyz property");
        tickUntil(() -> messages(from).contains("Building finished"), 20);
        assertTrue(messages(from).contains("Last adjustments"));

        BlockPos chest = new BlockPos(997, 65, -3);
        assertSame(Blocks.f_50087_, level.m_8055_(chest).m_60734_());
        assertEquals(ModChestLootTables.PLATINUM_CAPSULE_CHEST_LOOT,
                assertInstanceOf(RandomizableContainerBlockEntity.class, level.m_7702_(chest)).getLootTable());
        Entity stand = level.getEntities().stream().filter(e -> e instanceof ArmorStand && e.m_20185_() < 1500).findFirst().orElseThrow();
        assertEquals(new Vec3(1001.5, 65, 1.5), new Vec3(stand.m_20185_(), stand.m_20186_(), stand.m_20189_()));
    }

    /**
     * The house thrown on a lone block 6 above flat ground. Along +x from the ground centre (the
     * main part's), three layers down: '#' ground, '.' none. The main part's ground is there,
     * so the ground of a two-part structure keeps every part.
     */
    @Test
    void eachGroundTypeGivesItsShapeUnderTheLiftedHouse() throws Exception {
        loadPlatinumHouse();
        String[] rows = {"......##....", "########....", "...##.......", "#####.......", ".........##.", "###########."};
        for (int type = 1; type <= 6; type++) {
            int rx = 2000 + 100 * type;
            // groundBlocksPerSecond 1 (50 a tick) for the first type, 5 for the rest.
            configure(5, type == 1 ? 1 : 5, type, false);
            fill(STONE, rx - 20, 60, -20, rx + 20, 60, 20);
            level.m_46597_(new BlockPos(rx, 66, 0), STONE.m_49966_());
            int from = player.getReceivedMessages().size();
            throwDown(ModItems.PLATINUM_CAPSULE.get(), rx, 67, 0);
            int firstGround = 0;
            // The ground is worked out on ModUtils.executorService: give it wall-clock time too.
            for (int i = 0; i < 400 && !row(rx, type).equals(rows[type - 1]); i++) {
                TestHost.tick(server, 1);
                Thread.sleep(5);
                if (firstGround == 0) firstGround = count(rx - 15, 61, -15, rx + 13, 66, 13) - 1;
            }
            tickUntil(() -> messages(from).contains("Building finished"), 50);
            TestHost.tick(server, 5);
            assertEquals(rows[type - 1], row(rx, type), "type " + type);
            // Surface plants on the new ground never take the place of the house's floor.
            for (int x = rx - 4; x < rx + 4; x++)
                for (int z = -4; z < 4; z++) assertSame(STONE, block(x, 67, z), "floor " + type);
            if (type == 1) {
                assertTrue(firstGround > 0 && firstGround <= 50, "first ground tick: " + firstGround);
                tickUntil(() -> count(rx - 15, 61, -15, rx + 13, 66, 13) > 150, 50);
            }
        }
    }

    /**
     * On a lone block two above the world's floor, with nothing below, in a snowy biome: the
     * ground goes down to the floor and no further, and its snow leaves the world's blocks
     * around the house in place.
     */
    @Test
    void groundOverTheVoidStopsAtTheFloorAndLeavesTheWorldsBlocks() throws Exception {
        loadPlatinumHouse();
        level.setBiome(new ResourceLocation("snowy_slopes"));
        try {
            level.m_46597_(new BlockPos(5000, -62, 0), STONE.m_49966_());
            fill(STONE, 4990, -61, -10, 5009, -61, 9);
            throwDown(ModItems.PLATINUM_CAPSULE.get(), 5000, -61, 0);
            tickUntil(() -> count(4980, -63, -20, 5020, -63, 20) > 0, 100);
            for (int i = 0; i < 20; i++) {
                TestHost.tick(server, 1);
                Thread.sleep(5);
            }
            assertEquals(0, count(4980, -70, -20, 5020, -65, 20));
            for (int x = 4990; x < 5010; x++)
                for (int z = -10; z < 10; z++) assertSame(STONE, block(x, -61, z), x + "," + z);
        } finally {
            level.setBiome(new ResourceLocation("plains"));
        }
    }

    /**
     * Structure and ground requests of two players in two levels, queued on one tick: each is
     * placed whole in its own level, and each player is told when theirs is finished.
     */
    @Test
    void queuedRequestsEachFinishInTheirOwnLevelForTheirOwnPlayer() throws Exception {
        configure(1, 1, 1, false);
        ServerPlayer other = TestHost.join(server);
        ServerLevel nether = new ServerLevel(Level.f_46429_);
        int from = player.getReceivedMessages().size();
        DataProceduralGenerationStructure first = request(player, level), second = request(other, nether);
        StructureGeneration.addGeneration(first);
        StructureGeneration.addGeneration(second);
        GroundGeneration.addGeneration(first);
        GroundGeneration.addGeneration(second);
        try {
            tickUntil(() -> messages(from).contains("Building finished")
                    && other.getReceivedMessages().stream().anyMatch(m -> m.getString().equals("Building finished")), 20);
            for (ServerLevel l : List.of(level, nether)) {
                for (int x = 6000; x < 6060; x++) {
                    assertSame(STONE, l.m_8055_(new BlockPos(x, 64, 0)).m_60734_(), l.m_46472_() + " " + x);
                    assertSame(Blocks.f_50493_, l.m_8055_(new BlockPos(x, 63, 0)).m_60734_(), l.m_46472_() + " " + x);
                }
            }
        } finally {
            PlayerConfigurationManager.removePlayer(other.m_20149_());
        }
    }

    @Test
    void wallBouncesTheEleventhHitDiscardsAndBorderAndEmptyTierBuildNothing() {
        int from = player.getReceivedMessages().size();
        // Thrown east at a stone wall over a quartz (not floor) floor: 10 bounces, then discarded.
        fill(Blocks.f_50333_, -340, 63, -10, -298, 63, 10);
        fill(STONE, -297, 60, -3, -297, 70, 3);
        use(ModItems.BASIC_CAPSULE.get(), -300, 64, 0, -90, 0);
        Entity capsule = level.getEntities().stream().filter(e -> e instanceof AbstractCapsuleProjectileEntity).findFirst().orElseThrow();
        List<Vec3> bounces = new ArrayList<>();
        for (int i = 0; i < 400 && !capsule.m_213877_(); i++) {
            Vec3 before = capsule.m_20184_();
            TestHost.tick(server, 1);
            Vec3 change = capsule.m_20184_().m_82546_(before.m_82546_(new Vec3(0, 0.03, 0)));
            if (!capsule.m_213877_() && change.m_82526_(change) > 1e-12) {
                bounces.add(capsule.m_20184_());
            }
        }
        assertTrue(capsule.m_213877_());
        assertEquals(10, bounces.size());
        assertEquals(-0.75, bounces.get(0).f_82479_, 1e-9, "the wall turns it back at half speed");
        assertTrue(level.getSounds().stream().anyMatch(s -> s.sound() == SoundEvents.f_12031_));

        // Outside the world border: discarded on the hit.
        level.m_6857_().m_61917_(100);
        fill(STONE, 500, 63, -2, 502, 63, 2);
        throwDown(ModItems.BASIC_CAPSULE.get(), 501, 64, 0);
        TestHost.tick(server, 3);
        assertEquals(0, capsules());
        assertSame(Blocks.f_50016_, block(501, 64, 0));
        level.m_6857_().m_61917_(5.9999968E7);

        // No platinum structure in the catalogue: the owner is told, nothing is built.
        fill(STONE, -500, 63, -2, -498, 63, 2);
        throwDown(ModItems.PLATINUM_CAPSULE.get(), -499, 64, 0);
        TestHost.tick(server, 3);
        assertTrue(messages(from).contains("There are no structures for this capsule"));
        assertFalse(messages(from).contains("Building started"));
        assertEquals(0, count(-500, 64, -2, -498, 66, 2));
    }

    @Test
    void ironCapsuleKillsAZombieAndSparesASkeleton() {
        Entity zombie = mob(EntityType.ZOMBIE, 3000);
        Entity skeleton = mob(EntityType.SKELETON, 3010);
        throwDown(ModItems.IRON_CAPSULE.get(), 3000, 70, 0);
        throwDown(ModItems.IRON_CAPSULE.get(), 3010, 70, 0);
        tickUntil(() -> capsules() == 0, 200);
        assertTrue(zombie.m_213877_());
        assertFalse(skeleton.m_213877_());
    }

    /**
     * The host refuses items that are not enabled (Item.m_245993_, checked before a use); a
     * capsule's answer follows the capsules3D default.
     */
    @Test
    void flatCapsuleIsRefusedWith3DOnAndThe3DCapsuleWithItOff() throws Exception {
        configure(5, 5, 1, true);
        assertEquals(InteractionResult.PASS, throwDown(ModItems.IRON_CAPSULE.get(), 0, 64, 0));
        assertEquals(0, capsules());
        assertEquals(InteractionResult.CONSUME, throwDown(ModItems.IRON_CAPSULE_3D.get(), 0, 64, 0));
        configure(5, 5, 1, false);
        assertEquals(InteractionResult.PASS, throwDown(ModItems.GOLD_CAPSULE_3D.get(), 0, 64, 0));
        assertEquals(InteractionResult.CONSUME, throwDown(ModItems.GOLD_CAPSULE.get(), 0, 64, 0));
        assertEquals(2, capsules());
        level.getEntities().stream().filter(e -> e != player).forEach(Entity::m_146870_);
    }

    // ---- helpers ----

    private static void configure(int blocks, int ground, int type, boolean capsules3D) throws Exception {
        client.blocksPerSecond.set(blocks);
        client.groundBlocksPerSecond.set(ground);
        client.groundGenerationType.set(type);
        client.capsules3D.set(capsules3D);
        PlayerConfigurationManager.addUpdatePlayer(player.m_20149_());
        resetEnabledCache();
    }

    /** The capsule items keep the first capsules3D default they read (as on a restart); forget it. */
    private static void resetEnabledCache() throws Exception {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            Class<?> type = item instanceof AbstractCapsuleItem<?> ? AbstractCapsuleItem.class
                    : item instanceof AbstractCapsule3DItem<?> ? AbstractCapsule3DItem.class : null;
            if (type == null) continue;
            Field f = type.getDeclaredField("activeDefaultByPref");
            f.setAccessible(true);
            f.set(item, null);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<StructureData> live() throws Exception {
        Field field = Structures.class.getDeclaredField("STRUCTURES");
        field.setAccessible(true);
        return (List<StructureData>) field.get(null);
    }

    /** Copies the capsule_house fixture into the game dir's structures folder and reloads. */
    private void loadPlatinumHouse() throws Exception {
        Path dir = Files.createDirectories(TestHost.GAME_DIR.resolve("structures"));
        List<Path> copied = new ArrayList<>();
        try (Stream<Path> fixtures = Files.list(Path.of(getClass().getResource("/capsule").toURI()))) {
            for (Path fixture : fixtures.toList()) {
                copied.add(Files.copy(fixture, dir.resolve(fixture.getFileName().toString())));
            }
        }
        try {
            Structures.loadAllOnServer();
        } finally {
            for (Path p : copied) Files.delete(p);
        }
    }

    private static void hold(Item item) {
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, new ItemStack(item, 64));
    }

    private static InteractionResult throwDown(Item item, int x, int y, int z) {
        return use(item, x, y, z, 0, 90);
    }

    /** Once item's cooldown is over, the player stands at (x, y, z) looking (yaw, pitch) and uses a stack of it. */
    private static InteractionResult use(Item item, int x, int y, int z, float yaw, float pitch) {
        tickUntil(() -> !player.m_36335_().m_41519_(item), 120);
        hold(item);
        player.m_7678_(x + 0.5, y, z + 0.5, yaw, pitch);
        return player.useItem(InteractionHand.MAIN_HAND);
    }

    /** A request of 60 stone blocks in a row at y 64 with 60 dirt ground blocks below. */
    private static DataProceduralGenerationStructure request(ServerPlayer owner, ServerLevel in) {
        DataProceduralGenerationStructure data = new DataProceduralGenerationStructure(CapsuleType.BASIC, in, owner, new BlockPos(6000, 64, 0));
        for (int x = 6000; x < 6060; x++) {
            data.getStructureBlocks().add(new StructureTemplate.StructureBlockInfo(new BlockPos(x, 64, 0), STONE.m_49966_(), null));
            data.getGroundBlocks().add(new StructureTemplate.StructureBlockInfo(new BlockPos(x, 63, 0), Blocks.f_50493_.m_49966_(), null));
        }
        return data;
    }

    private static Entity mob(EntityType<?> type, int x) {
        Entity mob = type.m_20615_(level);
        mob.m_6034_(x + 0.5, 60, 0.5);
        level.m_7967_(mob);
        return mob;
    }

    private static long capsules() {
        return level.getEntities().stream()
                .filter(e -> e instanceof AbstractCapsuleProjectileEntity || e instanceof AbstractCapsule3DProjectileEntity).count();
    }

    private static List<String> messages(int from) {
        List<Component> all = player.getReceivedMessages();
        return all.subList(from, all.size()).stream().map(Component::getString).toList();
    }

    /** Ticks (at most max, 1 ms apart for the ground work's thread) until done; returns the ticks taken. */
    private static int tickUntil(BooleanSupplier done, int max) {
        int ticks = 0;
        while (!done.getAsBoolean()) {
            assertTrue(ticks++ < max, "not done after " + max + " ticks");
            TestHost.tick(server, 1);
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return ticks;
    }

    private static Block block(int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    private static void fill(Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++)
                    level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    /** Solid blocks (not air, not the grass plant decorations) in the box. */
    private static int count(int x0, int y0, int z0, int x1, int y1, int z1) {
        int n = 0;
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++)
                    if (solid(x, y, z)) n++;
        return n;
    }

    private static boolean solid(int x, int y, int z) {
        Block b = block(x, y, z);
        return b != Blocks.f_50016_ && b != Blocks.f_50034_;
    }

    /** Three layers below the house (y 64), z -1, x from the ground centre rx - 1 outwards. */
    private static String row(int rx, int type) {
        StringBuilder s = new StringBuilder();
        for (int o = 0; o < 12; o++) s.append(solid(rx - 1 + o, 64, -1) ? '#' : '.');
        return s.toString();
    }
}
