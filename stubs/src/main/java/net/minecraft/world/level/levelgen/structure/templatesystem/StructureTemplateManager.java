// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.nbt.CompoundTag;

/** Builds templates from structure NBT. */
public class StructureTemplateManager {

    public StructureTemplateManager() {
    }

    /** readStructure: a new template loaded from the tag. */
    public StructureTemplate m_230404_(CompoundTag tag) {
        StructureTemplate template = new StructureTemplate();
        template.m_74638_(tag);
        return template;
    }
}
