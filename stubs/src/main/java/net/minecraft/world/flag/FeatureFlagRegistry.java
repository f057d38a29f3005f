// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.flag;

/** The known features. */
public class FeatureFlagRegistry {
    private final FeatureFlagSet all = new FeatureFlagSet();

    /** Every known feature. */
    public FeatureFlagSet m_247355_() {
        return all;
    }
}
