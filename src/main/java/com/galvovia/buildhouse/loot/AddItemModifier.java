/*
 * A global loot modifier that appends one stack of a configured item when its conditions hold.
 * CODEC reads and writes the base conditions plus an "item" field, and codec() hands out that same
 * memoized codec, so what data generation writes and what loading reads use one definition.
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
 * A global loot modifier that adds a single item to every loot roll whose conditions pass.
 */
public class AddItemModifier extends LootModifier {

    /**
     * Memoized: the codec is built on the first get and the same instance is returned after that.
     */
    public static final Supplier<Codec<AddItemModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(inst -> codecStart(inst).and(
                    ForgeRegistries.ITEMS.getCodec().fieldOf("item")
                            .forGetter(m -> m.item)
            ).apply(inst, AddItemModifier::new)));
    private final Item item;

    public AddItemModifier(LootItemCondition[] conditionsIn, Item item) {
        super(conditionsIn);
        this.item = item;
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // If any condition fails, the loot passes through unchanged; an empty conditions array
        // adds the item on every roll.
        for (LootItemCondition c : this.conditions)
            if (!c.test(context)) return generatedLoot;

        // A new stack of count one on each roll; the list is changed in place and returned.
        generatedLoot.add(new ItemStack(item));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return AddItemModifier.CODEC.get();
    }
}
