// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.item;

/** The vanilla tool materials, by their uses. */
public enum Tiers implements Tier {
    WOOD(59),
    STONE(131),
    IRON(250),
    DIAMOND(1561),
    GOLD(32),
    NETHERITE(2031);

    private final int uses;

    Tiers(int uses) {
        this.uses = uses;
    }

    @Override
    public int m_6609_() {
        return uses;
    }
}
