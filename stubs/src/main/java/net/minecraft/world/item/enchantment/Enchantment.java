// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** An enchantment; its id is its key in ForgeRegistries.ENCHANTMENTS. */
public class Enchantment {
    protected Enchantment() {
    }

    /** getDescriptionId: "enchantment.<namespace>.<path>". */
    public String m_44704_() {
        ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(this);
        return "enchantment." + id.m_135827_() + "." + id.m_135815_();
    }
}
