// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import java.util.function.BiFunction;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> {
    /** Host side: the function as loot JSON ({"function": type, ...}). */
    JsonObject toJson();

    interface Builder {
        LootItemFunction m_7453_();
    }
}
