/*
 * Builds the job-site POI type and adds villager trades in four tiers. ModVillagers builds one
 * instance per POI supplier call and keeps only its PoiType. setTrades is static and appends
 * offers to the trade lists of whatever VillagerTradesEvent it receives. The lower levels sell mod
 * ores, ingots or the platinum block for a single vanilla item. Levels three and four take
 * platinum ingots plus a vanilla item and return a platinum tool or armor piece.
 */
package com.galvovia.buildhouse.villager;

import com.google.common.collect.ImmutableSet;
import com.galvovia.buildhouse.Constants;
import com.galvovia.buildhouse.block.ModBlocks;
import com.galvovia.buildhouse.item.ModItems;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.village.VillagerTradesEvent;

public class PlatinumVillager {
    /**
     * Set once in the constructor; ModVillagers reads it only through getPoiType.
     */
    private final PoiType poiType;

    /**
     * ImmutableSet.copyOf snapshots the collection returned by the calls on PLATINUM_BLOCK, so the
     * block must be registered before this constructor runs. The two 1 arguments are the PoiType's
     * ticket count and valid range.
     */
    public PlatinumVillager() {
        this.poiType = new PoiType(ImmutableSet.copyOf(ModBlocks.PLATINUM_BLOCK.get()
                .m_49965_().m_61056_()),
                1, 1);
    }

    public PoiType getPoiType() {
        return poiType;
    }

    /**
     * The event must already hold a list under each Constants level key used here, because each
     * add goes straight onto the list that get returns.
     */
    public static void setTrades(VillagerTradesEvent event){
        // Every lambda below ignores pTrader and pRandom, so each listing always yields the same
        // fixed offer.
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

        // Layer 1
        trades.get(Constants.VillagersTradeLevel.LEVEL_ONE).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(Items.f_42616_, 9), new ItemStack(ModItems.ANTIMONIUM_RAW.get(), 3), 20, 8, 0.02F)))
        );

        // The two-stack MerchantOffer arguments are cost, result, max uses, villager XP and price
        // multiplier. Here 14 of the vanilla item buy 3 raw platinum, up to 20 times, for 10 XP.
        trades.get(Constants.VillagersTradeLevel.LEVEL_ONE).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(Items.f_42616_, 14), new ItemStack(ModItems.PLATINUM_RAW.get(), 3), 20, 10, 0.02F)))
        );

        trades.get(Constants.VillagersTradeLevel.LEVEL_ONE).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(Items.f_42616_, 26), new ItemStack(ModItems.ANTIMONIUM_INGOT.get(), 1), 6, 14, 0.02F)))
        );

        // The costliest level-one offer: 32 of the vanilla item for one platinum ingot, limited to
        // 6 uses. Its 0.04 multiplier is double that of the other level-one offers.
        trades.get(Constants.VillagersTradeLevel.LEVEL_ONE).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(Items.f_42616_, 32), new ItemStack(ModItems.PLATINUM_INGOT.get(), 1), 6, 16, 0.04F)))
        );

        // Layer 2
        trades.get(Constants.VillagersTradeLevel.LEVEL_TWO).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(Items.f_41959_, 5), new ItemStack(ModBlocks.PLATINUM_BLOCK.get(), 1), 10, 8, 0.04F)))
        );

        // Layer 3
        trades.get(Constants.VillagersTradeLevel.LEVEL_THREE).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(ModItems.PLATINUM_INGOT.get(), 2), new ItemStack(Items.f_42390_, 1), new ItemStack(ModItems.PLATINUM_PICKAXE.get(), 1),2, 30, 0.04F)))
        );

        // Three-stack offers take two costs before the result, so 2 platinum ingots plus one
        // vanilla item yield a platinum axe. It can be used twice and gives 30 XP.
        trades.get(Constants.VillagersTradeLevel.LEVEL_THREE).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(ModItems.PLATINUM_INGOT.get(), 2), new ItemStack(Items.f_42391_, 1), new ItemStack(ModItems.PLATINUM_AXE.get(), 1),2, 30, 0.04F)))
        );

        trades.get(Constants.VillagersTradeLevel.LEVEL_THREE).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(ModItems.PLATINUM_INGOT.get(), 2), new ItemStack(Items.f_42389_, 1), new ItemStack(ModItems.PLATINUM_SHOVEL.get(), 1),2, 30, 0.04F)))
        );

        trades.get(Constants.VillagersTradeLevel.LEVEL_THREE).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(ModItems.PLATINUM_INGOT.get(), 2), new ItemStack(Items.f_42392_, 1), new ItemStack(ModItems.PLATINUM_HOE.get(), 1),2, 30, 0.04F)))
        );

        trades.get(Constants.VillagersTradeLevel.LEVEL_THREE).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(ModItems.PLATINUM_INGOT.get(), 2), new ItemStack(Items.f_42388_, 1), new ItemStack(ModItems.PLATINUM_SWORD.get(), 1),2, 30, 0.04F)))
        );

        // Shears cost 3 ingots instead of 2 and allow 3 uses instead of 2, unlike the other
        // level-three tools.
        trades.get(Constants.VillagersTradeLevel.LEVEL_THREE).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(ModItems.PLATINUM_INGOT.get(), 3), new ItemStack(Items.f_42574_, 1), new ItemStack(ModItems.PLATINUM_SHEARS.get(), 1),3, 30, 0.04F)))
        );

        // Layer 4
        trades.get(Constants.VillagersTradeLevel.LEVEL_FOUR).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(ModItems.PLATINUM_INGOT.get(), 3), new ItemStack(Items.f_42472_, 1), new ItemStack(ModItems.PLATINUM_ARMOR_HELMET.get(), 1),10, 8, 0.03F)))
        );

        // Armor offers give only 8 XP but allow 10 uses. Ingot cost depends on the piece: 3 for
        // helmet and boots, 5 for the chest piece, 4 for legs.
        trades.get(Constants.VillagersTradeLevel.LEVEL_FOUR).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(ModItems.PLATINUM_INGOT.get(), 5), new ItemStack(Items.f_42473_, 1), new ItemStack(ModItems.PLATINUM_ARMOR_CHEST.get(), 1),10, 8, 0.03F)))
        );

        trades.get(Constants.VillagersTradeLevel.LEVEL_FOUR).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(ModItems.PLATINUM_INGOT.get(), 4), new ItemStack(Items.f_42474_, 1), new ItemStack(ModItems.PLATINUM_ARMOR_LEGS.get(), 1),10, 8, 0.03F)))
        );

        // Last listing added. Trade levels other than the four Constants keys used here keep
        // whatever the event already held.
        trades.get(Constants.VillagersTradeLevel.LEVEL_FOUR).add((((pTrader, pRandom)
                -> new MerchantOffer(new ItemStack(ModItems.PLATINUM_INGOT.get(), 3), new ItemStack(Items.f_42475_, 1), new ItemStack(ModItems.PLATINUM_ARMOR_BOOTS.get(), 1),10, 8, 0.03F)))
        );
    }
}
