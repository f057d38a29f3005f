/*
 * Global loot modifier that, once all its loot conditions pass, adds at most one item, chosen from
 * a list by a single roll. Items and probabilities are two parallel lists matched by index. The
 * memoized codec reads them from the "items" and "itemsProbabilities" fields, and codec() hands
 * that same codec back so the modifier can be written out again in the same shape.
 */
package com.galvovia.buildhouse.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class AddItemsProbabilityModifier extends LootModifier {
    /**
     * Built once, on the first get(). codecStart supplies the inherited conditions field, and the
     * two lists reach the constructor in field order.
     */
    public static final Supplier<Codec<AddItemsProbabilityModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst).and(
                    Codec.list(ForgeRegistries.ITEMS.getCodec()).fieldOf("items")
                            .forGetter(m -> m.items)
            ).and(
                    Codec.list(Codec.FLOAT).fieldOf("itemsProbabilities")
                            .forGetter(m -> m.itemsProbabilities)
            ).apply(inst, AddItemsProbabilityModifier::new)));
    //It will only add one item from the list
    private final List<Item> items;
    /**
     * The probability at index i belongs to the item at index i of items.
     */
    private final List<Float> itemsProbabilities;

    public AddItemsProbabilityModifier(LootItemCondition[] conditionsIn, List<Item> items,
                                       List<Float> itemsProbabilities) {
        super(conditionsIn);
        this.items = items;
        this.itemsProbabilities = itemsProbabilities;
    }

    @Override
    @NotNull
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Any failing condition returns the loot untouched, before a roll is taken.
        for (LootItemCondition c : this.conditions)
            if (!c.test(context)) return generatedLoot;

        // One roll is shared by every entry, so the entries are not independent chances.
        float roll = context.m_230907_().m_188501_();
        // An empty probability list has no maximum, so nothing is added. If the roll is not below
        // the highest probability, no entry can match, so the loop is skipped.
        itemsProbabilities.stream().max(Float::compareTo).ifPresent(maxProbability -> {
            if (roll < maxProbability) {
                Item item = null;
                // Every index whose probability exceeds the roll overwrites item, so the last
                // match in list order wins. Example: probabilities [0.5, 0.2, 0.8] with roll 0.3
                // match indices 0 and 2, and only the item at index 2 is added.
                for (int index = 0; index < itemsProbabilities.size(); index++) {
                    if (roll < itemsProbabilities.get(index)) {
                        item = items.get(index);
                    }
                }
                if (item != null) {
                    generatedLoot.add(new ItemStack(item));
                }
            }
        });
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return AddItemsProbabilityModifier.CODEC.get();
    }
}
