// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

/** How a template is placed: the processors to run (no rotation or mirror in this stand-in). */
public class StructurePlaceSettings {
    private final List<StructureProcessor> processors = new ArrayList<>();

    /** setKnownShape: placement does not depend on it here. */
    public StructurePlaceSettings m_163782_(boolean knownShape) {
        return this;
    }

    /** addProcessor */
    public StructurePlaceSettings m_74383_(StructureProcessor processor) {
        processors.add(processor);
        return this;
    }

    /** Host side: the processors in the order they were added. */
    public List<StructureProcessor> getProcessors() {
        return processors;
    }
}
