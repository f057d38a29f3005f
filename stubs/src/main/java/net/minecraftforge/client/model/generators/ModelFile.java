// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

/** A model, known by its location (e.g. buildhouse:block/platinum_block). */
public class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return location;
    }
}
