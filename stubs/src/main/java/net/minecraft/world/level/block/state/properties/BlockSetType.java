// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.block.state.properties;

/** The material set of doors, buttons and plates; only its identity matters here. */
public record BlockSetType(String name) {
    public static final BlockSetType f_271132_ = new BlockSetType("unknown_f_271132_");
    public static final BlockSetType f_271479_ = new BlockSetType("unknown_f_271479_");
}
