// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** The models generated into one folder (block or item) of the mod's namespace. */
public class BlockModelProvider {
    private final String modid;
    private final String folder;
    final Map<ResourceLocation, BlockModelBuilder> generatedModels = new LinkedHashMap<>();

    BlockModelProvider(String modid, String folder) {
        this.modid = modid;
        this.folder = folder;
    }

    public BlockModelBuilder withExistingParent(String name, String parent) {
        ResourceLocation location = new ResourceLocation(modid, folder + "/" + name);
        BlockModelBuilder model = new BlockModelBuilder(location, parent);
        generatedModels.put(location, model);
        return model;
    }

    public BlockModelBuilder crop(String name, ResourceLocation crop) {
        return withExistingParent(name, "minecraft:block/crop").texture("crop", crop);
    }
}
