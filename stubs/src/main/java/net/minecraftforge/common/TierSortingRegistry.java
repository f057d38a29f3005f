// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

/**
 * Tool tiers by name, each with the tiers it comes after / before; getSortedTiers() lists them
 * weakest first. The vanilla tiers start in Forge's order: wood, gold, stone, iron, diamond, netherite.
 */
public class TierSortingRegistry {
    private static final Map<ResourceLocation, Tier> TIERS = new LinkedHashMap<>();
    /** For each tier name, the names that must come before it. */
    private static final Map<ResourceLocation, Set<ResourceLocation>> EDGES = new LinkedHashMap<>();

    static {
        registerTier(Tiers.WOOD, new ResourceLocation("wood"), List.of(), List.of());
        registerTier(Tiers.STONE, new ResourceLocation("stone"), List.of(Tiers.WOOD), List.of());
        registerTier(Tiers.IRON, new ResourceLocation("iron"), List.of(Tiers.STONE), List.of());
        registerTier(Tiers.DIAMOND, new ResourceLocation("diamond"), List.of(Tiers.IRON), List.of());
        registerTier(Tiers.NETHERITE, new ResourceLocation("netherite"), List.of(Tiers.DIAMOND), List.of());
        registerTier(Tiers.GOLD, new ResourceLocation("gold"), List.of(Tiers.WOOD), List.of(Tiers.STONE));
    }

    /** Adds a tier under the name; after/before hold tiers or tier names (ResourceLocation or String). */
    public static synchronized Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        if (TIERS.containsKey(name)) {
            throw new IllegalStateException("Duplicate tier name " + name);
        }
        TIERS.put(name, tier);
        EDGES.computeIfAbsent(name, k -> new LinkedHashSet<>());
        for (Object o : after) {
            EDGES.get(name).add(nameOf(o));
        }
        for (Object o : before) {
            EDGES.computeIfAbsent(nameOf(o), k -> new LinkedHashSet<>()).add(name);
        }
        return tier;
    }

    /** The registered tiers, each after every tier it must follow (registration order otherwise). */
    public static synchronized List<Tier> getSortedTiers() {
        List<Tier> sorted = new ArrayList<>();
        Set<ResourceLocation> done = new LinkedHashSet<>();
        while (done.size() < TIERS.size()) {
            ResourceLocation next = TIERS.keySet().stream()
                    .filter(n -> !done.contains(n))
                    .filter(n -> EDGES.get(n).stream().allMatch(d -> done.contains(d) || !TIERS.containsKey(d)))
                    .findFirst()
                    .orElseThrow(() -> new IllegalStateException("Tier sorting cycle"));
            done.add(next);
            sorted.add(TIERS.get(next));
        }
        return sorted;
    }

    /** The name a tier was registered under, or null. */
    public static synchronized ResourceLocation getName(Tier tier) {
        return TIERS.entrySet().stream().filter(e -> e.getValue() == tier).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    private static ResourceLocation nameOf(Object o) {
        if (o instanceof ResourceLocation id) {
            return id;
        }
        if (o instanceof String s) {
            return new ResourceLocation(s);
        }
        ResourceLocation id = getName((Tier) o);
        if (id == null) {
            throw new IllegalArgumentException("Tier not registered: " + o);
        }
        return id;
    }
}
