// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

import net.minecraft.world.level.storage.loot.LootContext;

public interface NumberProvider {
    float m_142688_(LootContext context);

    default int m_142683_(LootContext context) {
        return Math.round(m_142688_(context));
    }

    /** Host side: the provider as loot JSON. */
    JsonElement toJson();
}
