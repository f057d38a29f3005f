// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.common.loot;

import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

import org.jetbrains.annotations.NotNull;

public interface IGlobalLootModifier {
    /** The "conditions" array of a modifier file. */
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.list(Codec.of(LootItemCondition::toJson,
                    LootModifierManager::decodeCondition))
            .xmap(list -> list.toArray(new LootItemCondition[0]), List::of);

    @NotNull
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
