// Stand-in for the host (Minecraft 1.20.1 / Forge / the map mod), not the real thing.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeModifier;

/**
 * The registries the mod uses. The vanilla constant classes fill them; this class never touches
 * those classes itself.
 */
public class ForgeRegistries {
    /**
     * Only these registries are declared here, a small subset of the ones Forge declares.
     */
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = ForgeRegistry.of(new ResourceLocation("sound_event"));
    public static final IForgeRegistry<Block> BLOCKS = ForgeRegistry.of(new ResourceLocation("block"));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = ForgeRegistry.of(new ResourceLocation("entity_type"));
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(new ResourceLocation("item"));
    public static final IForgeRegistry<RecipeSerializer<?>> RECIPE_SERIALIZERS = ForgeRegistry.of(new ResourceLocation("recipe_serializer"));
    public static final IForgeRegistry<VillagerProfession> VILLAGER_PROFESSIONS = ForgeRegistry.of(new ResourceLocation("villager_profession"));
    public static final IForgeRegistry<PoiType> POI_TYPES = ForgeRegistry.of(new ResourceLocation("point_of_interest_type"));
    public static final IForgeRegistry<net.minecraft.world.effect.MobEffect> MOB_EFFECTS = ForgeRegistry.of(new ResourceLocation("mob_effect"));
    public static final IForgeRegistry<net.minecraft.world.item.enchantment.Enchantment> ENCHANTMENTS = ForgeRegistry.of(new ResourceLocation("enchantment"));

    public static class Keys {
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
                ResourceKey.m_135788_(new ResourceLocation("forge", "global_loot_modifier_serializers"));
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS =
                ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier"));
    }
}
