// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonObject;

/** A test on the block a feature would replace; the stand-in only writes it to data. */
public abstract class RuleTest {
    /** Host side: the test as JSON ({"predicate_type": ...}). */
    public abstract JsonObject toJson();
}
