// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

/** minecraft:apply_bonus with the ore-drops formula; the stand-in's rolls carry no tool, so no bonus. */
public class ApplyBonusCount {
    public static LootItemConditionalFunction.Builder<?> m_79915_(Enchantment enchantment) {
        JsonObject fields = new JsonObject();
        fields.addProperty("enchantment", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
        fields.addProperty("formula", "minecraft:ore_drops");
        return LootItemConditionalFunction.simple("minecraft:apply_bonus", fields);
    }
}
