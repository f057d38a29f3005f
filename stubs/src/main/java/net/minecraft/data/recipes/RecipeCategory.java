// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
    MISC;

    /** The folder of the recipe's advancement: "misc". */
    public String m_247710_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
