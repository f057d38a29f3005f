// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Host side: the global loot modifiers listed in every data/forge/loot_modifiers/global_loot_modifiers.json
 * on the class path, each read from data/<ns>/loot_modifiers/<path>.json with the codec registered
 * under its "type".
 */
public class LootModifierManager {
    private static volatile LootModifierManager current;
    private final Map<ResourceLocation, IGlobalLootModifier> modifiers;

    private LootModifierManager(Map<ResourceLocation, IGlobalLootModifier> modifiers) {
        this.modifiers = Collections.unmodifiableMap(new LinkedHashMap<>(modifiers));
    }

    /** The modifiers in use, loaded from the class path on first use (after the mod's codecs are registered). */
    public static LootModifierManager get() {
        // The modifiers are read once from the class path and kept for the rest of the run,
        // whereas Forge reloads them from the resource manager on each data reload.
        if (current == null) {
            synchronized (LootModifierManager.class) {
                if (current == null) current = load(Thread.currentThread().getContextClassLoader());
            }
        }
        return current;
    }

    private static LootModifierManager load(ClassLoader loader) {
        Set<ResourceLocation> ids = new LinkedHashSet<>();
        try {
            for (URL url : Collections.list(loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
                JsonObject list = read(url.openStream()).getAsJsonObject();
                if (list.has("replace") && list.get("replace").getAsBoolean()) ids.clear();
                list.getAsJsonArray("entries").forEach(e -> ids.add(new ResourceLocation(e.getAsString())));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<ResourceLocation, IGlobalLootModifier> modifiers = new LinkedHashMap<>();
        for (ResourceLocation id : ids) {
            String path = "data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json";
            InputStream in = loader.getResourceAsStream(path);
            // A listed file that is missing throws here, where Forge logs the problem and skips
            // that modifier.
            if (in == null) throw new IllegalStateException("Missing loot modifier " + path);
            modifiers.put(id, decode(read(in)));
        }
        return new LootModifierManager(modifiers);
    }

    private static JsonElement read(InputStream in) {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static ForgeRegistry<Codec<? extends IGlobalLootModifier>> serializers() {
        return ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.m_135782_());
    }

    /** A modifier from its JSON, with the codec registered under its "type". */
    public static IGlobalLootModifier decode(JsonElement json) {
        ResourceLocation type = new ResourceLocation(json.getAsJsonObject().get("type").getAsString());
        Codec<? extends IGlobalLootModifier> codec = serializers().getValue(type);
        // An unknown type throws here; Forge logs a failed modifier and goes on with the rest.
        if (codec == null) throw new IllegalArgumentException("Unknown loot modifier type " + type);
        return codec.decode(json);
    }

    /** A modifier as JSON: "type" (its codec's registered id) then the codec's fields. */
    @SuppressWarnings("unchecked")
    public static JsonObject encode(IGlobalLootModifier modifier) {
        Codec<IGlobalLootModifier> codec = (Codec<IGlobalLootModifier>) modifier.codec();
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(serializers().getKey(modifier.codec())));
        codec.encode(modifier).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    }

    static LootItemCondition decodeCondition(JsonElement element) {
        JsonObject json = element.getAsJsonObject();
        String type = json.get("condition").getAsString();
        // Only these two condition types can be read and any other throws, whereas Forge reads any
        // registered loot condition.
        return switch (type) {
            case "forge:loot_table_id" -> new LootTableIdCondition(new ResourceLocation(json.get("loot_table_id").getAsString()));
            case "minecraft:random_chance" -> new LootItemRandomChanceCondition(json.get("chance").getAsFloat());
            default -> throw new IllegalArgumentException("Unknown loot condition " + type);
        };
    }

    public Map<ResourceLocation, IGlobalLootModifier> getModifiers() {
        return modifiers;
    }

    /** Applies every modifier, in list order, to the loot of a roll. */
    public ObjectArrayList<ItemStack> applyModifiers(ObjectArrayList<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier modifier : modifiers.values()) loot = modifier.apply(loot, context);
        return loot;
    }
}
