// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.item;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The vanilla items the mod names, registered into ForgeRegistries.ITEMS under their vanilla ids.
 * Where the mod's code does not tell which item a constant is, the id is "unknown_<field>".
 */
public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_41942_ = register("unknown_f_41942_");
    public static final Item f_41952_ = register("unknown_f_41952_");
    public static final Item f_41959_ = register("diamond_block");
    public static final Item f_42000_ = register("torch");
    public static final Item f_42153_ = register("unknown_f_42153_");
    public static final Item f_42200_ = register("unknown_f_42200_");
    public static final Item f_42206_ = register("unknown_f_42206_");
    public static final Item f_42383_ = register("iron_sword");
    public static final Item f_42384_ = register("iron_shovel");
    public static final Item f_42385_ = register("iron_pickaxe");
    public static final Item f_42386_ = register("iron_axe");
    public static final Item f_42387_ = register("iron_hoe");
    public static final Item f_42388_ = register("diamond_sword");
    public static final Item f_42389_ = register("diamond_shovel");
    public static final Item f_42390_ = register("diamond_pickaxe");
    public static final Item f_42391_ = register("diamond_axe");
    public static final Item f_42392_ = register("diamond_hoe");
    public static final Item f_42393_ = register("netherite_sword");
    public static final Item f_42394_ = register("netherite_shovel");
    public static final Item f_42395_ = register("netherite_pickaxe");
    public static final Item f_42396_ = register("netherite_axe");
    public static final Item f_42397_ = register("netherite_hoe");
    public static final Item f_42398_ = register("stick");
    public static final Item f_42401_ = register("unknown_f_42401_");
    public static final Item f_42405_ = register("unknown_f_42405_");
    public static final Item f_42406_ = register("unknown_f_42406_");
    public static final Item f_42407_ = register("leather_helmet");
    public static final Item f_42408_ = register("leather_chestplate");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_42418_ = register("netherite_ingot");
    public static final Item f_42419_ = register("netherite_scrap");
    public static final Item f_42420_ = register("wooden_sword");
    public static final Item f_42421_ = register("wooden_shovel");
    public static final Item f_42422_ = register("wooden_pickaxe");
    public static final Item f_42423_ = register("wooden_axe");
    public static final Item f_42424_ = register("wooden_hoe");
    public static final Item f_42425_ = register("stone_sword");
    public static final Item f_42426_ = register("stone_shovel");
    public static final Item f_42427_ = register("stone_pickaxe");
    public static final Item f_42428_ = register("stone_axe");
    public static final Item f_42429_ = register("stone_hoe");
    public static final Item f_42430_ = register("golden_sword");
    public static final Item f_42431_ = register("golden_shovel");
    public static final Item f_42432_ = register("golden_pickaxe");
    public static final Item f_42433_ = register("golden_axe");
    public static final Item f_42434_ = register("golden_hoe");
    public static final Item f_42436_ = register("golden_apple");
    public static final Item f_42437_ = register("enchanted_golden_apple");
    public static final Item f_42446_ = register("bucket");
    public static final Item f_42447_ = register("water_bucket");
    public static final Item f_42451_ = register("redstone");
    public static final Item f_42454_ = register("unknown_f_42454_");
    public static final Item f_42462_ = register("leather_leggings");
    public static final Item f_42463_ = register("leather_boots");
    public static final Item f_42464_ = register("chainmail_helmet");
    public static final Item f_42465_ = register("chainmail_chestplate");
    public static final Item f_42466_ = register("chainmail_leggings");
    public static final Item f_42467_ = register("chainmail_boots");
    public static final Item f_42468_ = register("iron_helmet");
    public static final Item f_42469_ = register("iron_chestplate");
    public static final Item f_42470_ = register("iron_leggings");
    public static final Item f_42471_ = register("iron_boots");
    public static final Item f_42472_ = register("diamond_helmet");
    public static final Item f_42473_ = register("diamond_chestplate");
    public static final Item f_42474_ = register("diamond_leggings");
    public static final Item f_42475_ = register("diamond_boots");
    public static final Item f_42476_ = register("golden_helmet");
    public static final Item f_42477_ = register("golden_chestplate");
    public static final Item f_42478_ = register("golden_leggings");
    public static final Item f_42479_ = register("golden_boots");
    public static final Item f_42480_ = register("netherite_helmet");
    public static final Item f_42481_ = register("netherite_chestplate");
    public static final Item f_42482_ = register("netherite_leggings");
    public static final Item f_42483_ = register("netherite_boots");
    public static final Item f_42486_ = register("unknown_f_42486_");
    public static final Item f_42502_ = register("unknown_f_42502_");
    public static final Item f_42517_ = register("unknown_f_42517_");
    public static final Item f_42522_ = register("compass");
    public static final Item f_42524_ = register("clock");
    public static final Item f_42531_ = register("unknown_f_42531_");
    public static final Item f_42534_ = register("lapis_lazuli");
    public static final Item f_42545_ = register("unknown_f_42545_");
    public static final Item f_42546_ = register("unknown_f_42546_");
    public static final Item f_42572_ = register("unknown_f_42572_");
    public static final Item f_42574_ = register("shears");
    public static final Item f_42576_ = register("unknown_f_42576_");
    public static final Item f_42579_ = register("unknown_f_42579_");
    public static final Item f_42580_ = register("unknown_f_42580_");
    public static final Item f_42582_ = register("unknown_f_42582_");
    public static final Item f_42584_ = register("unknown_f_42584_");
    public static final Item f_42612_ = register("unknown_f_42612_");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42619_ = register("unknown_f_42619_");
    public static final Item f_42620_ = register("unknown_f_42620_");
    public static final Item f_42651_ = register("unknown_f_42651_");
    public static final Item f_42652_ = register("unknown_f_42652_");
    public static final Item f_42653_ = register("unknown_f_42653_");
    public static final Item f_42654_ = register("unknown_f_42654_");
    public static final Item f_42656_ = register("unknown_f_42656_");
    public static final Item f_42659_ = register("unknown_f_42659_");
    public static final Item f_42674_ = register("unknown_f_42674_");
    public static final Item f_42677_ = register("unknown_f_42677_");
    public static final Item f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties().m_41487_(1)));
    public static final Item f_42698_ = register("unknown_f_42698_");
    public static final Item f_42717_ = register("unknown_f_42717_");
    public static final Item f_42747_ = register("unknown_f_42747_");
    public static final Item f_42778_ = register("unknown_f_42778_");
    public static final Item f_42791_ = register("unknown_f_42791_");
    public static final Item f_151050_ = register("raw_iron");
    public static final Item f_151051_ = register("raw_copper");
    public static final Item f_151052_ = register("copper_ingot");
    public static final Item f_151053_ = register("raw_gold");
    public static final Item f_151065_ = register("unknown_f_151065_");
    public static final Item f_151066_ = register("unknown_f_151066_");
    public static final Item f_151067_ = register("unknown_f_151067_");
    public static final Item f_151068_ = register("unknown_f_151068_");
    public static final Item f_151069_ = register("unknown_f_151069_");
    public static final Item f_151070_ = register("unknown_f_151070_");
    public static final Item f_151071_ = register("unknown_f_151071_");
    public static final Item f_151072_ = register("unknown_f_151072_");
    public static final Item f_151073_ = register("unknown_f_151073_");
    public static final Item f_151074_ = register("unknown_f_151074_");
    public static final Item f_151075_ = register("unknown_f_151075_");
    public static final Item f_151076_ = register("unknown_f_151076_");
    public static final Item f_151077_ = register("unknown_f_151077_");
    public static final Item f_151078_ = register("unknown_f_151078_");
    public static final Item f_151079_ = register("unknown_f_151079_");
    public static final Item f_151080_ = register("unknown_f_151080_");
    public static final Item f_151081_ = register("unknown_f_151081_");
    public static final Item f_151082_ = register("unknown_f_151082_");
    public static final Item f_265858_ = register("unknown_f_265858_");
    public static final Item f_265887_ = register("unknown_f_265887_");
    public static final Item f_265914_ = register("unknown_f_265914_");
    public static final Item f_265918_ = register("unknown_f_265918_");
    public static final Item f_265946_ = register("unknown_f_265946_");
    public static final Item f_265964_ = register("unknown_f_265964_");
    public static final Item f_265965_ = register("unknown_f_265965_");
    public static final Item f_265974_ = register("unknown_f_265974_");
    public static final Item f_265996_ = register("unknown_f_265996_");
    public static final Item f_266029_ = register("unknown_f_266029_");
    public static final Item f_266078_ = register("unknown_f_266078_");
    public static final Item f_266114_ = register("unknown_f_266114_");
    public static final Item f_276433_ = register("unknown_f_276433_");
    public static final Item f_276465_ = register("unknown_f_276465_");
    public static final Item f_276537_ = register("unknown_f_276537_");
    public static final Item f_276546_ = register("unknown_f_276546_");
    public static final Item f_276612_ = register("unknown_f_276612_");

    /* Vanilla gives every block but a few technical ones its item (a BlockItem, so asItem works): the rest here. */
    static {
        // Only these five ids are skipped, so any other minecraft block in the stub's block
        // registry gets an item under its own id. Vanilla gives blocks such as fire, lava or
        // wall_torch no item of their own, and in vanilla byBlock on wall_torch gives the torch
        // item.
        Set<String> noItem = Set.of("air", "water", "tall_seagrass", "kelp_plant", "frosted_ice");
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            if (id.m_135827_().equals("minecraft") && !noItem.contains(id.m_135815_()) && !ForgeRegistries.ITEMS.containsKey(id)) {
                register(id.m_135815_(), new BlockItem(block, new Item.Properties()));
            }
        }
    }

    private static Item register(String path) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft", path));
        boolean blockItem = block != null && !path.equals("air");
        // Each item whose id matches no block becomes a plain Item without durability. So swords,
        // tools and armor here are not tool or armor subclasses, and hurtAndBreak never damages
        // them. In vanilla they are SwordItem, DiggerItem or ArmorItem and carry their tier's or
        // material's durability. A block is matched only by an equal id, so redstone stays a plain
        // Item here, while its vanilla item places redstone_wire.
        return register(path, blockItem ? new BlockItem(block, new Item.Properties()) : new Item(new Item.Properties()));
    }

    private static Item register(String path, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", path), item);
        return item;
    }
}
