// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.structure.templatesystem;

/** The kind of a processor; only compared by identity here. */
public interface StructureProcessorType<P extends StructureProcessor> {
    /** The type the mod's capsule processor reports (the vanilla jigsaw-replacement one). */
    StructureProcessorType<StructureProcessor> f_74459_ = new StructureProcessorType<>() {
    };
}
