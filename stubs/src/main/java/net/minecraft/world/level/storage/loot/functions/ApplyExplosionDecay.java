// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

/** minecraft:explosion_decay; the stand-in's rolls have no explosion. */
public class ApplyExplosionDecay {
    public static LootItemConditionalFunction.Builder<?> m_80037_() {
        return LootItemConditionalFunction.simple("minecraft:explosion_decay", new JsonObject());
    }
}
