// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** Vanilla block tags the mod names. */
public final class BlockTags {
    public static final TagKey<Block> f_13032_ = m_203846_("walls");
    public static final TagKey<Block> f_13039_ = m_203846_("fences");
    public static final TagKey<Block> f_13055_ = m_203846_("fence_gates");
    public static final TagKey<Block> f_144266_ = m_203846_("stone_ore_replaceables");
    public static final TagKey<Block> f_144267_ = m_203846_("deepslate_ore_replaceables");
    public static final TagKey<Block> f_144282_ = m_203846_("mineable/pickaxe");
    public static final TagKey<Block> f_144284_ = m_203846_("needs_diamond_tool");
    public static final TagKey<Block> f_144285_ = m_203846_("needs_iron_tool");

    private static TagKey<Block> m_203846_(String name) {
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name));
    }

    /** Forge: a block tag with any id. */
    public static TagKey<Block> create(ResourceLocation name) {
        return TagKey.m_203882_(Registries.f_256747_, name);
    }
}
