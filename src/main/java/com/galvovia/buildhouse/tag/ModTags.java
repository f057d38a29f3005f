package com.galvovia.buildhouse.tag;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/**
 * The mod's own tag keys, all under the "buildhouse" namespace.
 */
public class ModTags {
    public static class Blocks {
        /**
         * The blocks the metal detector reports. Its members are written by ModBlockTagGenerator.
         */
        public static final TagKey<Block> METAL_DETECTOR_VALUABLES = tag("metal_detector_valuables");
        public static final TagKey<Block> NEEDS_PLATINUM_TOOL = tag("needs_platinum_tool");

        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation("buildhouse", name));
        }
    }
}
