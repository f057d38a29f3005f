/*
 * Gathers static helpers for block classification, area actions on the world, a weighted random
 * ground block, NBT and JSON conversions, and armor removal. A static initializer fills five block
 * lists and one weighted list once, when the class is first touched, and the classification checks
 * and getGroundRandomBlock read them afterwards. The vein, tree and foliage helpers all hand off
 * to a breadth-first pass in mineBlocks, which asks getEqualsAdjacentBlocksFromBlockPos for
 * matching neighbours of each broken position. tillSoil works on a flat square instead, collecting
 * positions first and then changing the world in ordered passes.
 */
package com.galvovia.buildhouse.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializer;
import com.galvovia.buildhouse.BuildHouse;
import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.item.armor.CustomArmorItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.jetbrains.annotations.NotNull;

public class ModUtils {

    /**
     * One pool shared by every caller of the class; a cached pool starts threads on demand and
     * reuses idle ones.
     */
    public static final ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * Each list is built as a LinkedList and exposed only through an unmodifiable wrapper, so
     * callers can't change it and every contains check walks the list linearly.
     */
    public static final List<Block> GROUND_BLOCKS;
    public static final List<Block> ORE_BLOCKS;
    public static final List<Block> LOG_BLOCKS;
    public static final List<Block> FARMABLE_BLOCKS;
    public static final List<Block> FOLIAGE_BLOCKS;
    /**
     * Each entry pairs a block with its chance as a fraction of MAX_GROUND_RANDOM_PROBABILITY;
     * order matters because getGroundRandomBlock adds these values front to back.
     */
    public static final List<KeyValue<Block, Double>> GROUND_PROBABILITY_BLOCKS;
    /**
     * A compile-time constant, so it already holds 1 when the static block calls getProbability,
     * even though the lists are declared first.
     */
    public static final double MAX_GROUND_RANDOM_PROBABILITY = 1D;

    static {
        List<Block> gb = new LinkedList<>();
        List<Block> ob = new LinkedList<>();
        List<Block> lb = new LinkedList<>();
        List<Block> fb = new LinkedList<>();
        List<Block> fab = new LinkedList<>();

        List<KeyValue<Block, Double>> gpb = new LinkedList<>();

        gb.add(Blocks.f_50034_);
        gb.add(Blocks.f_50440_);
        gb.add(Blocks.f_50035_);
        gb.add(Blocks.f_50360_);
        gb.add(Blocks.f_50599_);
        gb.add(Blocks.f_50195_);
        gb.add(Blocks.f_152481_);
        gb.add(Blocks.f_50493_);
        gb.add(Blocks.f_50546_);
        gb.add(Blocks.f_152549_);
        gb.add(Blocks.f_220864_);
        gb.add(Blocks.f_50129_);
        gb.add(Blocks.f_49994_);
        gb.add(Blocks.f_49992_);
        gb.add(Blocks.f_49993_);
        gb.add(Blocks.f_50062_);
        gb.add(Blocks.f_50394_);
        gb.add(Blocks.f_50126_);
        gb.add(Blocks.f_50354_);
        gb.add(Blocks.f_50568_);
        gb.add(Blocks.f_50449_);
        gb.add(Blocks.f_50127_);
        gb.add(Blocks.f_50125_);
        gb.add(Blocks.f_152544_);
        gb.add(Blocks.f_152543_);
        gb.add(Blocks.f_152497_);
        gb.add(Blocks.f_152496_);
        gb.add(Blocks.f_152537_);
        gb.add(Blocks.f_220834_);
        gb.add(Blocks.f_50182_);
        gb.add(Blocks.f_50069_);
        gb.add(Blocks.f_50652_);
        gb.add(Blocks.f_50079_);
        gb.add(Blocks.f_50122_);
        gb.add(Blocks.f_50228_);
        gb.add(Blocks.f_50334_);
        gb.add(Blocks.f_276445_);
        gb.add(Blocks.f_271439_);
        gb.add(Blocks.f_152550_);
        gb.add(Blocks.f_49997_);
        gb.add(Blocks.f_152505_);
        gb.add(Blocks.f_50089_);
        gb.add(Blocks.f_49995_);
        gb.add(Blocks.f_50264_);
        gb.add(Blocks.f_49996_);
        gb.add(Blocks.f_50059_);
        gb.add(Blocks.f_50173_);
        gb.add(Blocks.f_152469_);
        gb.add(Blocks.f_152468_);
        gb.add(Blocks.f_152467_);
        gb.add(Blocks.f_152474_);
        gb.add(Blocks.f_152473_);
        gb.add(Blocks.f_152472_);
        gb.add(Blocks.f_152479_);
        gb.add(Blocks.f_50134_);
        gb.add(Blocks.f_50451_);
        gb.add(Blocks.f_50692_);
        gb.add(Blocks.f_50331_);
        gb.add(Blocks.f_49998_);
        gb.add(Blocks.f_50699_);
        gb.add(Blocks.f_50690_);
        gb.add(Blocks.f_50135_);
        gb.add(Blocks.f_50136_);
        gb.add(Blocks.f_50137_);
        gb.add(Blocks.f_152597_);
        gb.add(Blocks.f_50138_);
        gb.add(Blocks.f_50730_);
        gb.add(Blocks.f_50259_);

        GROUND_BLOCKS = Collections.unmodifiableList(gb);

        // Every entry here except the two ModBlocks ores is also in GROUND_BLOCKS, so a block can
        // match several checks at once.
        ob.add(Blocks.f_49997_);
        ob.add(Blocks.f_49996_);
        ob.add(Blocks.f_49995_);
        ob.add(Blocks.f_50089_);
        ob.add(Blocks.f_50173_);
        ob.add(Blocks.f_50059_);
        ob.add(Blocks.f_50264_);
        ob.add(Blocks.f_152469_);
        ob.add(Blocks.f_152468_);
        ob.add(Blocks.f_152467_);
        ob.add(Blocks.f_152474_);
        ob.add(Blocks.f_152473_);
        ob.add(Blocks.f_152472_);
        ob.add(Blocks.f_152479_);
        ob.add(Blocks.f_50331_);
        ob.add(Blocks.f_49998_);
        // These get() calls run during static initialization, so ModUtils must not be first
        // touched before those ModBlocks entries can return their blocks.
        ob.add(ModBlocks.ANTIMONIUM_ORE.get());
        ob.add(ModBlocks.PLATINUM_ORE.get());
        ORE_BLOCKS = Collections.unmodifiableList(ob);

        lb.add(Blocks.f_49999_);
        lb.add(Blocks.f_50001_);
        lb.add(Blocks.f_50000_);
        lb.add(Blocks.f_50002_);
        lb.add(Blocks.f_50003_);
        lb.add(Blocks.f_50004_);
        lb.add(Blocks.f_271170_);
        lb.add(Blocks.f_220832_);
        lb.add(Blocks.f_50695_);
        lb.add(Blocks.f_50686_);
        LOG_BLOCKS = Collections.unmodifiableList(lb);

        // Both farmable blocks are also in GROUND_BLOCKS.
        fb.add(Blocks.f_50440_);
        fb.add(Blocks.f_50493_);
        FARMABLE_BLOCKS = Collections.unmodifiableList(fb);

        fab.add(Blocks.f_50050_);
        fab.add(Blocks.f_50051_);
        fab.add(Blocks.f_50052_);
        fab.add(Blocks.f_50053_);
        fab.add(Blocks.f_50054_);
        fab.add(Blocks.f_50055_);
        fab.add(Blocks.f_220838_);
        fab.add(Blocks.f_271115_);
        fab.add(Blocks.f_152470_);
        fab.add(Blocks.f_152471_);
        FOLIAGE_BLOCKS = Collections.unmodifiableList(fab);

        // Percentages become fractions: 0.28 here gives 0.0028. The fourteen values add up to
        // 0.98257 percent, so the whole list covers a cumulative 0.0098257.
        gpb.add(new KeyValue<>(Blocks.f_50493_, getProbability(0.28)));
        gpb.add(new KeyValue<>(Blocks.f_50069_, getProbability(0.25)));
        gpb.add(new KeyValue<>(Blocks.f_50228_, getProbability(0.22)));
        gpb.add(new KeyValue<>(Blocks.f_50122_, getProbability(0.2)));
        gpb.add(new KeyValue<>(Blocks.f_50334_, getProbability(0.03)));
        gpb.add(new KeyValue<>(Blocks.f_49997_, getProbability(0.0005)));
        gpb.add(new KeyValue<>(Blocks.f_152505_, getProbability(0.00045)));
        gpb.add(new KeyValue<>(Blocks.f_49996_, getProbability(0.0004)));
        gpb.add(new KeyValue<>(Blocks.f_49995_, getProbability(0.00035)));
        gpb.add(new KeyValue<>(Blocks.f_50059_, getProbability(0.00028)));
        gpb.add(new KeyValue<>(Blocks.f_50264_, getProbability(0.00024)));
        gpb.add(new KeyValue<>(Blocks.f_50089_, getProbability(0.00019)));
        gpb.add(new KeyValue<>(ModBlocks.ANTIMONIUM_ORE.get(), getProbability(0.00015)));
        gpb.add(new KeyValue<>(ModBlocks.PLATINUM_ORE.get(), getProbability(1e-05)));

        GROUND_PROBABILITY_BLOCKS = Collections.unmodifiableList(gpb);
    }

    /**
     * Divides by 100 and scales by the constant; with it at 1, getProbability(0.0005) is 0.000005.
     */
    private static double getProbability(double percent) {
        return MAX_GROUND_RANDOM_PROBABILITY * (percent / 100);
    }

    /**
     * Any DropExperienceBlock counts as floor even when it is not listed.
     */
    public static boolean isBlockFloor(@NotNull Block block) {
        return GROUND_BLOCKS.contains(block) || block instanceof DropExperienceBlock;
    }

    /**
     * False for an empty list, true as soon as one block passes the single-block check.
     */
    public static boolean isBlockFloor(@NotNull List<Block> blocks) {
        return blocks.stream().anyMatch(ModUtils::isBlockFloor);
    }

    public static boolean isOre(@NotNull Block block) {
        return ORE_BLOCKS.contains(block) || block instanceof DropExperienceBlock;
    }

    /**
     * Any RotatedPillarBlock counts, listed or not.
     */
    public static boolean isTree(@NotNull Block block) {
        return LOG_BLOCKS.contains(block) || block instanceof RotatedPillarBlock;
    }

    public static boolean isFarmable(@NotNull Block block) {
        return FARMABLE_BLOCKS.contains(block);
    }

    public static boolean isFoliage(@NotNull Block block) {
        return FOLIAGE_BLOCKS.contains(block) || block instanceof LeavesBlock;
    }

    /**
     * The three public helpers make the same call; which blocks get taken depends only on the
     * state passed in, since mineBlocks follows whatever shares that state's block.
     */
    public static void mineVein(Level world, Player player, BlockPos pos, BlockState state) {
        mineBlocks(world, player, pos, state);
    }

    public static void fellTree(Level world, Player player, BlockPos pos, BlockState state) {
        mineBlocks(world, player, pos, state);
    }

    public static void trimFoliage(Level world, Player player, BlockPos pos, BlockState state) {
        mineBlocks(world, player, pos, state);
    }

    /**
     * The square spans the range's bounds on x and z around pos. With bounds -8 and 8, first is
     * pos-8 and the offsets are 0..16, giving a 17×17 square centred on pos. The square is centred
     * only when the first bound is the negative of the second.
     */
    public static void tillSoil(Level world, Player player, BlockPos pos, BlockState state, UniformInt range) {
        int side = range.m_142737_() - range.m_142739_();
        BlockPos first = pos.m_7918_(range.m_142739_(), 0, range.m_142739_());
        // A LinkedHashSet keeps collection order for the passes below and holds each position
        // once.
        Set<BlockPos> posList = new LinkedHashSet<>();
        // Forma rectangular conociendo el rango
        for (int x = 0; x <= side; x++) {
            for (int z = 0; z <= side; z++) {
                BlockPos p = first.m_7918_(x, 0, z);
                // Comprobamos que el bloque es apto para ser farmeado
                if (isFarmable(world.m_8055_(p).m_60734_())) {
                    posList.add(p);
                } else if (isFarmable(world.m_8055_(p.m_7495_()).m_60734_())) {
                    posList.add(p.m_7495_());
                } else if (world.m_8055_(p.m_7494_()).m_60795_()) {
                    posList.add(p);
                } else if (isFarmable(world.m_8055_(p.m_7494_()).m_60734_())) {
                    posList.add(p.m_7494_());
                }
            }
        }

        // Every chosen position is processed at one level above before any position is processed
        // at two above. Both passes finish before the next pass sets any block.
        posList.forEach(blockPos -> {
            world.m_46961_(blockPos.m_7494_(), false);
        });
        posList.forEach(blockPos -> {
            world.m_46961_(blockPos.m_6630_(2), false);
        });
        
        // Every chosen position gets the default state of Blocks.f_50093_, whichever branch picked
        // it.
        posList.forEach(blockPos -> world.m_46597_(blockPos, Blocks.f_50093_.m_49966_()));
        // These run after that pass, so the centre and the block under it override what the loop
        // placed there.
        world.m_46597_(pos, Blocks.f_49990_.m_49966_());
        world.m_46597_(pos.m_7495_(), Blocks.f_50493_.m_49966_());
    }

    private static void mineBlocks(Level world, Player player, BlockPos pos, BlockState state) {
        // Bounds of -1 and 1 make each neighbour scan a 3 by 3 by 3 cube: the 26 surrounding
        // positions plus the centre.
        mineBlocks(world, player, pos, state, UniformInt.m_146622_(-1, 1));
    }

    private static void mineBlocks(Level world, Player player, BlockPos pos, BlockState state, UniformInt range) {
        // Positions are handled breadth-first, in the order they are found, starting from pos.
        Queue<BlockPos> toBreak = new LinkedList<>();
        toBreak.add(pos);

        while (!toBreak.isEmpty()) {
            BlockPos currentPos = toBreak.poll();
            BlockState currentState = world.m_8055_(currentPos);

            // Compares blocks, not states, so other states of the same block are taken too; a
            // position whose block changed after it was queued is skipped.
            if (currentState.m_60734_().equals(state.m_60734_())) {
                // This call happens while the block still holds currentState, before m_7471_
                // removes it.
                currentState.m_60734_().m_6240_(world, player, currentPos, currentState, null, player.m_21205_());
                world.m_7471_(currentPos, false);

                // Offset zero is part of the scan, so currentPos comes back here only if it still
                // holds the block after m_7471_.
                List<BlockPos> bloquesAdyacentes = getEqualsAdjacentBlocksFromBlockPos(world, currentPos, state.m_60734_(), range);
                for (BlockPos adjacentPos : bloquesAdyacentes) {
                    // Only positions still waiting are checked; a position already polled can be
                    // queued again, and on its next poll the block check decides whether it is
                    // handled again. contains walks the whole LinkedList each time.
                    if (!toBreak.contains(adjacentPos)) {
                        toBreak.add(adjacentPos);
                    }
                }
            }
        }
    }

    /**
     * Walks every offset between the range's two bounds on all three axes, centre included, and
     * keeps positions whose state passes m_60713_ for block. With bounds -1 and 1 that is 27
     * checks, and results come out ordered by x, then y, then z; if the first bound exceeds the
     * second the list is empty.
     */
    public static List<BlockPos> getEqualsAdjacentBlocksFromBlockPos(Level world, BlockPos currentPos, Block block, UniformInt range) {
        List<BlockPos> list = new ArrayList<>();

        for (int x = range.m_142739_(); x <= range.m_142737_(); x++) {
            for (int y = range.m_142739_(); y <= range.m_142737_(); y++) {
                for (int z = range.m_142739_(); z <= range.m_142737_(); z++) {
                    BlockPos pos = currentPos.m_7918_(x, y, z);
                    if (world.m_8055_(pos).m_60713_(block)) {
                        list.add(pos);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Returns defaultValue when there is no stored list, when it is empty, or when enchantments is
     * empty; otherwise the last comparison decides. Example: a stored id of 'a:b' gives tagFinal
     * 'b', and any enchantment whose m_44704_ string contains 'b' makes the result true; with no
     * match on any entry the result is false even when defaultValue was true.
     */
    public static boolean validateEnchantments(ItemStack book, boolean defaultValue, List<Enchantment> enchantments) {
        boolean result = defaultValue;
        // Any exception, such as a null share tag or an entry of another tag type, ends the scan
        // and returns the value reached so far.
        try {
            ListTag tags = (ListTag) book.getShareTag().m_128423_("StoredEnchantments");
            if (tags != null) {
                for (Tag tag : tags) {
                    // Splits on ':' and keeps the last piece, so an id without ':' is used whole.
                    String[] bookTag = ((CompoundTag) tag).m_128423_("id").m_7916_().split(":");
                    String tagFinal = bookTag[bookTag.length - 1];
                    // The names are mapped again for each stored entry; result is overwritten on
                    // each comparison, so only a match stops the loop with true.
                    for (String enchantment : enchantments.stream().map(Enchantment::m_44704_).toList()) {
                        result = enchantment.contains(tagFinal);
                        if (result) break;
                    }
                    // One stored enchantment in the list is enough.
                    if (result) break;
                }
            }
        } catch (Exception ignored) {
        }

        return result;
    }

    public static void addPlayerEffects(Player player, List<MobEffectConfig> playerEffects) {
        playerEffects.forEach(eff -> {
            // Effects the player already has, compared through m_19544_, are skipped, so a running
            // one is neither refreshed nor replaced. The else chain belongs to this if: Empty
            // applies, Control, Shift and Alt apply only while Screen.m_96637_, m_96638_ and
            // m_96639_ respectively return true, and any other key value applies nothing.
            if (!player.m_21220_().stream().map(MobEffectInstance::m_19544_).toList().contains(eff.effect()))
                if (MobEffectConfig.KeyDown.Empty.equals(eff.keyDown()))
                    player.m_147215_(new MobEffectInstance(eff.effect(), eff.duration(), eff.amplifier()), player);
                else if (MobEffectConfig.KeyDown.Control.equals(eff.keyDown()) && Screen.m_96637_())
                    player.m_147215_(new MobEffectInstance(eff.effect(), eff.duration(), eff.amplifier()), player);
                else if (MobEffectConfig.KeyDown.Shift.equals(eff.keyDown()) && Screen.m_96638_())
                    player.m_147215_(new MobEffectInstance(eff.effect(), eff.duration(), eff.amplifier()), player);
                else if (MobEffectConfig.KeyDown.Alt.equals(eff.keyDown()) && Screen.m_96639_())
                    player.m_147215_(new MobEffectInstance(eff.effect(), eff.duration(), eff.amplifier()), player);
        });
    }

    public static Block getGroundRandomBlock() {
        double random = Math.random();
        double cumulativeProbability = 0.0;

        // A draw of 0.004 passes 0.0028 after the first entry, then reaches 0.0053 after the
        // second, so the second block is returned.
        for (KeyValue<Block, Double> kv : GROUND_PROBABILITY_BLOCKS) {
            cumulativeProbability += kv.value();
            if (random <= cumulativeProbability) {
                return kv.key();
            }
        }

        // The sums end near 0.0098, so draws above that, about 99 percent of them, land here, on
        // the same block as the first entry.
        return Blocks.f_50493_;
    }

    public static BlockPos offset(BlockPos pos, BlockPos offset) {
        return pos.m_7918_(offset.m_123341_(), offset.m_123342_(), offset.m_123343_());
    }

    /**
     * A null collection counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(Collection<?> obj) {
        return obj == null || obj.isEmpty();
    }

    public static boolean isEmpty(Object[] obj) {
        return obj == null || obj.length == 0;
    }

    public static boolean isNotEmpty(Collection<?> obj) {
        return !isEmpty(obj);
    }

    public static boolean isNotEmpty(Object[] obj) {
        return !isEmpty(obj);
    }

    /**
     * Lines are joined without separators, so 'a', a newline and 'b' become 'ab'; bytes are
     * decoded with the platform default charset, and closing the reader also closes inputStream.
     */
    public static String readJsonFromInputStream(@NotNull InputStream inputStream) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();

        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        }

        return stringBuilder.toString();
    }

    public static Optional<InputStream> getResource(@NotNull ResourceLocation location) {
        // Looks up 'assets/' followed by m_135827_, '/' and m_135815_ through BuildHouse's class
        // loader; getResourceAsStream gives null when nothing is found, which becomes an empty
        // Optional. The caller must close the returned stream.
        return Optional.ofNullable(BuildHouse.class.getClassLoader().getResourceAsStream("assets/" + location.m_135827_() + "/" + location.m_135815_()));
    }

    @NotNull
    public static Gson getGson() {
        // Each call builds a new Gson. Fields declared as Optional are written as JSON null and
        // read back as Optional.empty() whatever the input holds, so Optional contents never
        // round-trip.
        return new GsonBuilder()
                .registerTypeAdapter(Optional.class, (JsonSerializer<Optional<?>>) (src, typeOfSrc, context) -> JsonNull.INSTANCE)
                .registerTypeAdapter(Optional.class, (JsonDeserializer<Optional<?>>) (json, typeOfT, context) -> Optional.empty())
                .create();
    }

    public static Component booleanToString(boolean value) {
        return Component.m_237115_(value ? "menu.boolean.true" : "menu.boolean.false");
    }

    /**
     * Stores the three components at indexes 0, 1 and 2, the order listTagToBlockPos and
     * listTagToIntVec3 read them back.
     */
    public static ListTag blockPosToListTag(BlockPos pos) {
        ListTag lt = new ListTag();
        lt.add(IntTag.m_128679_(pos.m_123341_()));
        lt.add(IntTag.m_128679_(pos.m_123342_()));
        lt.add(IntTag.m_128679_(pos.m_123343_()));
        return lt;
    }

    public static Vec3 listTagToIntVec3(ListTag lt) {
        // A list without exactly three entries, for example two, yields Vec3.f_82478_ instead of
        // failing.
        Vec3 vec = Vec3.f_82478_;

        if (lt.size() == 3) {
            vec = new Vec3(
                    lt.m_128763_(0),
                    lt.m_128763_(1),
                    lt.m_128763_(2)
            );
        }

        return vec;
    }

    public static BlockPos listTagToBlockPos(ListTag lt) {
        // Same size rule: any list not of size three gives BlockPos.f_121853_.
        BlockPos blockPos = BlockPos.f_121853_;

        if (lt.size() == 3) {
            blockPos = new BlockPos(
                    lt.m_128763_(0),
                    lt.m_128763_(1),
                    lt.m_128763_(2)
            );
        }

        return blockPos;
    }

    @NotNull
    public static Tooltip getTooltip(String pKey) {
        return Tooltip.m_257550_(Component.m_237115_(pKey));
    }

    public static void unEquipArmors(UUID uuid) {
        // Needs a running server from ServerLifecycleHooks; only the first matching player is
        // handled, and nothing happens when no player in that list has the UUID.
        for (ServerPlayer player : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_()) {
            if (player.m_20148_().equals(uuid)) {
                unEquipArmors(player);
                break;
            }
        }
    }

    public static void unEquipArmors(Player player) {
        // A null player is ignored.
        if (player == null) return;

        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) { // Verificar si es una pieza de armadura
                ItemStack equippedItem = player.m_6844_(slot);
                // Only CustomArmorItem pieces the player may not use are moved; equippedItem keeps
                // the stack taken before the slot is cleared, so that same stack can go to the
                // inventory or the world.
                if (equippedItem.m_41720_() instanceof CustomArmorItem armorItem && !armorItem.canUseAndEquipItem(player)) {
                    // Quita la pieza del slot
                    player.m_8061_(slot, ItemStack.f_41583_);

                    // Intenta añadirlo al inventario del jugador
                    boolean addedToInventory = player.m_150109_().m_36054_(equippedItem);

                    // Si no cabe en el inventario, lo suelta al mundo
                    if (!addedToInventory && !player.m_9236_().f_46443_) {
                        // Created only when m_36054_ reports false and the level's f_46443_ is
                        // false, at the coordinates from m_20185_, m_20186_ and m_20189_.
                        ItemEntity itemEntity = new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_(), player.m_20189_(), equippedItem);
                        itemEntity.m_32010_(10); // Evita que lo recojan inmediatamente
                        player.m_9236_().m_7967_(itemEntity);
                    }
                }
            }
        }
    }

    public static void addMessageCollectableToItemHoverText(@NotNull List<Component> components) {
        // The blank literal line sets the gold translated line apart from the text above it.
        components.add(Component.m_237113_(""));
        components.add(Component.m_237115_("item_collectable").m_130940_(ChatFormatting.GOLD));
    }

}
