// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    /** On the librarian's enchanted book. */
    public static final Enchantment f_44985_ = register("silk_touch");
    /** The bonus enchantment of ore drops. */
    public static final Enchantment f_44987_ = register("fortune");

    private static Enchantment register(String path) {
        Enchantment enchantment = new Enchantment();
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", path), enchantment);
        return enchantment;
    }
}
