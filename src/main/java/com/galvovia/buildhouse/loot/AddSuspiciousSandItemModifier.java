/*
 * A global loot modifier that, when its conditions hold and a random roll wins, replaces all
 * rolled loot with one stack of the configured item. Its codec adds "item" and "probability"
 * fields to the base conditions, and codec() returns the memoized instance.
 */
package com.galvovia.buildhouse.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

/**
 * Suspicious sand gives a single item, so with the given probability the item takes the place of
 * whatever the table rolled.
 */
public class AddSuspiciousSandItemModifier extends LootModifier {

    public static final Supplier<Codec<AddSuspiciousSandItemModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst).and(
                    ForgeRegistries.ITEMS.getCodec().fieldOf("item")
                            .forGetter(m -> m.item)
            ).and(
                    Codec.FLOAT.fieldOf("probability")
                            .forGetter(m -> m.probability)
            ).apply(inst, AddSuspiciousSandItemModifier::new)));
    private final Item item;
    /**
     * Compared with the roll from the loot context below; the swap happens only when the roll is
     * smaller.
     */
    private final float probability;

    public AddSuspiciousSandItemModifier(LootItemCondition[] conditionsIn, Item item, float probability) {
        super(conditionsIn);
        this.item = item;
        this.probability = probability;
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Any failing condition returns the loot untouched, before a random value is drawn.
        for (LootItemCondition c : this.conditions)
            if (!c.test(context)) return generatedLoot;

        // Example: with probability 0.25, a roll of 0.1 replaces the loot and a roll of 0.3 keeps
        // it.
        if (context.m_230907_().m_188501_() < probability) {
            // Clearing first leaves exactly one item however many stacks the table rolled; an
            // empty roll also ends with the one item.
            generatedLoot.clear();
            generatedLoot.add(new ItemStack(item));
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return AddSuspiciousSandItemModifier.CODEC.get();
    }
}
