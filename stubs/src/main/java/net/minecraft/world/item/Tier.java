// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** A tool material. */
public interface Tier {
    /** getUses */
    int m_6609_();

    /** getSpeed */
    float m_6624_();

    /** getAttackDamageBonus */
    float m_6631_();

    /** getLevel */
    int m_6604_();

    /** getEnchantmentValue */
    int m_6601_();

    /** Forge: the blocks that need this tier, or null. */
    default TagKey<Block> getTag() {
        return null;
    }
}
