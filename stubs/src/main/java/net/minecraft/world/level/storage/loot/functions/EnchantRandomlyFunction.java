// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

/** minecraft:enchant_randomly; written to data, the stand-in's rolls leave the item as it is. */
public class EnchantRandomlyFunction {
    public static LootItemConditionalFunction.Builder<?> m_80440_() {
        return LootItemConditionalFunction.simple("minecraft:enchant_randomly", new JsonObject());
    }
}
