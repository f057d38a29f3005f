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
 * This class represents a global loot modifier that adds a single item to a loot roll with a given probability.
 */
public class AddItemProbabilityModifier extends LootModifier {

    // Codec for the class
    public static final Supplier<Codec<AddItemProbabilityModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst).and(
                    ForgeRegistries.ITEMS.getCodec().fieldOf("item")
                            .forGetter(m -> m.item)
            ).and(
                    Codec.FLOAT.fieldOf("probability")
                            .forGetter(m -> m.probability)
            ).apply(inst, AddItemProbabilityModifier::new)));
    // Instance variables
    private final Item item;
    /**
     * Not range-checked; the codec accepts any float here, and doApply compares it against a
     * single draw with strict less-than.
     */
    private final float probability;

    /**
     * Constructor for the class.
     *
     * @param conditionsIn The conditions for the loot modifier.
     * @param item The item to add to the loot roll.
     * @param probability The probability of adding the item.
     */
    public AddItemProbabilityModifier(LootItemCondition[] conditionsIn, Item item, float probability) {
        // The conditions array becomes this.conditions, which doApply walks before any draw is
        // made.
        super(conditionsIn);
        this.item = item;
        this.probability = probability;
    }

    /**
     * Applies the loot modifier to the loot roll.
     *
     * @param generatedLoot The current loot roll.
     * @param context The context of the loot roll.
     * @return The modified loot roll.
     */
    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {

        // Every condition must pass. The first failure returns the loot unchanged, and an empty
        // array always proceeds.
        for (LootItemCondition c : this.conditions)
            if (!c.test(context)) return generatedLoot;

        // One draw per roll, and the item is added only when the draw is strictly below
        // probability.
        if (context.m_230907_().m_188501_() < probability) {
            // The list is changed in place and also returned. A roll adds at most one stack of
            // count one.
            generatedLoot.add(new ItemStack(item));
        }
        return generatedLoot;
    }

    /**
     * Returns the codec for the class.
     *
     * @return The codec for the class.
     */
    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        // Returns the memoized codec, the same instance registered in ModLootModifiers, so
        // encoding and decoding share one codec.
        return AddItemProbabilityModifier.CODEC.get();
    }
}
