/*
 * Adds extra trades to villagers and wandering traders when Forge fires its trade events. The
 * class annotation registers the static @SubscribeEvent methods on the Forge event bus for the
 * "buildhouse" mod. addCustomTrades receives one event per profession and passes it to three
 * helpers in turn. Each helper compares the event's profession with its own and leaves the event
 * unchanged unless they match. Trades are added as lambdas that build a new MerchantOffer whenever
 * the game asks the listing for an offer.
 */
package com.galvovia.buildhouse.event;

import com.galvovia.buildhouse.Constants;
import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.item.ModItems;
import com.galvovia.buildhouse.villager.ModVillagers;
import com.galvovia.buildhouse.villager.PlatinumVillager;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "buildhouse")
public class ModEvents {
    @SubscribeEvent
    public static void addCustomTrades(final VillagerTradesEvent event) {
        // The helpers only append to lists, so their order decides only where each new offer sits
        // within a level's list.
        toolsmith(event);
        librarian(event);
        platinum(event);
    }

    @SubscribeEvent
    public static void addCustomWanderingTrades(WandererTradesEvent event) {
        // Both lists are owned by the event, so appending to them is how these offers reach the
        // wandering trader's pools; nothing is removed or replaced.
        List<VillagerTrades.ItemListing> genericTrades =  event.getGenericTrades();
        List<VillagerTrades.ItemListing> rareTrades =  event.getRareTrades();
        // MerchantOffer arguments are cost, result, maximum uses, experience granted and price
        // multiplier. These three generic offers match the toolsmith's below: for example, 10 of
        // one vanilla item buys one antimonium ingot, with 10 uses, 8 xp and a multiplier of 0.02.
        genericTrades.add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42415_, 10),
                new ItemStack(ModItems.ANTIMONIUM_INGOT.get(), 1),10, 8, 0.02f));
        genericTrades.add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42415_, 20),
                new ItemStack(ModItems.PLATINUM_INGOT.get(), 1),10, 8, 0.03f));
        genericTrades.add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_41959_, 5),
                new ItemStack(ModBlocks.PLATINUM_BLOCK.get(), 1),10, 8, 0.04f));

        // The enchanted book stack is built once each time this event fires and is captured by the
        // lambda below, not rebuilt for each offer.
        ItemStack book = EnchantedBookItem.m_41161_(new EnchantmentInstance(Enchantments.f_44985_, 1));
        rareTrades.add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 8), book, 3, 8, 0.02f));
        // Rare offers allow only 3 uses each, and the detector offer grants 15 xp where the others
        // grant 8.
        rareTrades.add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42417_, 9),
                new ItemStack(ModItems.METAL_DETECTOR.get(), 1),3, 15, 0.03f));
    }

    /**
     * Adds a single level-one offer, an enchanted book at enchantment level 1 for 10 of a vanilla
     * item, only when the event's profession is the same object as the vanilla constant tested
     * here.
     */
    private static void librarian(final VillagerTradesEvent event) {
        if(VillagerProfession.f_35594_ == event.getType()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            ItemStack book = EnchantedBookItem.m_41161_ (new EnchantmentInstance(Enchantments.f_44985_, 1));
            // get returns the offer list for that trade level, so this relies on the event's map
            // already holding a list under that key; a missing key gives null and add would fail.
            trades.get(Constants.VillagersTradeLevel.LEVEL_ONE).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42616_, 10),
                    book, 3, 8, 0.02f));
        }
    }

    private static void toolsmith(final VillagerTradesEvent event) {
        // The three offers go one to each of trade levels one, two and three, and their price
        // multipliers rise 0.02, 0.03, 0.04 as the result grows from an ingot to a whole block.
        if(VillagerProfession.f_35598_ == event.getType()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(Constants.VillagersTradeLevel.LEVEL_ONE).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42415_, 10),
                    new ItemStack(ModItems.ANTIMONIUM_INGOT.get(), 1),10, 8, 0.02f));
            trades.get(Constants.VillagersTradeLevel.LEVEL_TWO).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_42415_, 20),
                    new ItemStack(ModItems.PLATINUM_INGOT.get(), 1),10, 8, 0.03f));
            trades.get(Constants.VillagersTradeLevel.LEVEL_THREE).add((trader, rand) -> new MerchantOffer(new ItemStack(Items.f_41959_, 5),
                    new ItemStack(ModBlocks.PLATINUM_BLOCK.get(), 1),10, 8, 0.04f));
        }
    }
    private static void platinum(final VillagerTradesEvent event) {
        // The custom profession is read from its registry object, so it must already be registered
        // when trade events fire; PlatinumVillager.setTrades then does the actual insertion.
        if(ModVillagers.PLATINUM_PROFESION.get() == event.getType()) {
            PlatinumVillager.setTrades(event);
        }
    }
}
