// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

/** minecraft:rarity_filter: keeps a position once in chance times on average. */
public class RarityFilter extends PlacementModifier {
    private final int chance;

    private RarityFilter(int chance) {
        super("minecraft:rarity_filter");
        this.chance = chance;
    }

    public static RarityFilter m_191900_(int chance) {
        return new RarityFilter(chance);
    }

    @Override
    protected void writeFields(JsonObject json) {
        json.addProperty("chance", chance);
    }
}
