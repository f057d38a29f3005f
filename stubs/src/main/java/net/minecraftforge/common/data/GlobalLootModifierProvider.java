// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifierManager;

/**
 * Writes each added modifier to data/<modid>/loot_modifiers/<name>.json and lists them all in
 * data/forge/loot_modifiers/global_loot_modifiers.json.
 */
public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(PackOutput output, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    protected <T extends IGlobalLootModifier> void add(String modifier, T instance) {
        if (toSerialize.put(modifier, instance) != null) throw new IllegalStateException("Duplicate loot modifier " + modifier);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        start();
        PackOutput.PathProvider paths = output.m_245269_(PackOutput.Target.DATA_PACK, "loot_modifiers");
        JsonArray entries = new JsonArray();
        toSerialize.forEach((name, instance) -> {
            ResourceLocation id = new ResourceLocation(modid, name);
            entries.add(id.toString());
            DataProvider.m_253162_(cache, LootModifierManager.encode(instance), paths.m_245731_(id));
        });
        JsonObject list = new JsonObject();
        // This is always false here; Forge's provider writes true after replacing() has been
        // called.
        list.addProperty("replace", false);
        list.add("entries", entries);
        DataProvider.m_253162_(cache, list, paths.m_245731_(new ResourceLocation("forge", "global_loot_modifiers")));
        // The futures of the writes are dropped and an already completed future is returned;
        // Forge's provider returns a future that joins them.
        return CompletableFuture.completedFuture(null);
    }
}
