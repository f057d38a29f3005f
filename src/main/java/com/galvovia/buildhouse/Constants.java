/*
 * Central table of constants for the mod. It holds the three supported dimension ids, config
 * names, structure path patterns and durability tiers, plus registry names grouped into nested
 * classes by item, block, entity, biome, loot, villager, sound, ore and NBT use. Every member is
 * static, so callers read values such as Constants.Items.BASIC_CAPSULE without an instance. Some
 * strings repeat across groups, for example "basic_capsule" for both an item and an entity.
 * Minecraft allows this because it keeps a separate registry for each object type.
 */
package com.galvovia.buildhouse;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * Declared abstract so it cannot be instantiated directly; it has no instance members.
 */
public abstract class Constants {

    /*--------------------------------------------------- SUPPORTED LEVELS --------------------------------------------------------*/
    public static final List<ResourceLocation> LEVELS = List.of(Level.f_46428_.m_135782_(), Level.f_46429_.m_135782_(), Level.f_46430_.m_135782_());

    /*--------------------------------------------------- CONFIGURATION --------------------------------------------------------*/

    public static final String CONFIG_BUILDHOUSE = "buildhouse";
    /**
     * Carries a "-server" suffix, so it never equals CONFIG_BUILDHOUSE.
     */
    public static final String CONFIG_BUILDHOUSE_SERVER = "buildhouse-server";

    /*--------------------------------------------------- STRUCTURE --------------------------------------------------------*/
    public static final String STRUCTURES_EXTERNAL_PATH = "structures";
    /**
     * The trailing slash lets a file name be appended directly: "structures/" + "house.nbt" gives
     * "structures/house.nbt". STRUCTURES_EXTERNAL_PATH has no slash, so it cannot be used this
     * way.
     */
    public static final String STRUCTURES_PATH = "structures/";
    /**
     * Three-slot format pattern: String.format(STRUCTURE_PATH, "a", "b", "c.nbt") gives
     * "structures/a/b/c.nbt". Passing fewer than three arguments throws
     * MissingFormatArgumentException, and extra arguments are ignored.
     */
    public static final String STRUCTURE_PATH = "structures/%s/%s/%s";
    /**
     * Two-slot pattern: with "x" and "y" it yields "structures_x_y.json".
     */
    public static final String FILENAME_STRUCTURES = "structures_%s_%s.json";


    /*--------------------------------------------------- TIME --------------------------------------------------------*/
    public static final int TICKS_PER_SECOND = 20;
    /*--------------------------------------------------- MISC --------------------------------------------------------*/
    public static final String ERROR_LOADING_STRUCTURES = "//////////////////////////////////////////////////////// Error loading structures. If the error persists, disable this mod and contact the developer, sorry for the inconvenience.";


    /**
     * Durability tiers as plain integers. Each constant carries a fixed value that getDurability
     * reads back.
     */
    public enum DURABILITY {
        /**
         * Values rise from 1 to 15000. IMMORTAL is therefore just a very large count, not an
         * unlimited one.
         */
        ONE(1), LOW(50), MEDIUM(90), LARGE(150), IMMORTAL(15000);

        /**
         * Final, so a tier's value cannot change after the enum is initialised.
         */
        private final int durability;

        DURABILITY(int durability) {
            this.durability = durability;
        }

        /**
         * Returns the number given to the constructor; for example, MEDIUM gives 90.
         */
        public int getDurability() {
            return durability;
        }
    }


    public static class Reference {
        public static final String MOD_ID = "buildhouse";
    }

    /**
     * Item names are bare paths with no namespace prefix.
     */
    public static class Items {
        public static final String BASIC_CAPSULE = "basic_capsule";
        public static final String IRON_CAPSULE = "iron_capsule";
        public static final String COPPER_CAPSULE = "copper_capsule";
        public static final String GOLD_CAPSULE = "gold_capsule";
        public static final String DIAMOND_CAPSULE = "diamond_capsule";
        public static final String NETHERITE_CAPSULE = "netherite_capsule";
        public static final String PLATINUM_CAPSULE = "platinum_capsule";
        public static final String PLATINUM = "platinum";
        public static final String PLATINUM_INGOT = "platinum_ingot";
        public static final String ANTIMONIUM = "antimonium";
        public static final String ANTIMONIUM_INGOT = "antimonium_ingot";
        public static final String METAL_DETECTOR = "metal_detector";
    }

    /**
     * The 3D variants reuse the plain item names with a "_model" suffix, so "basic_capsule"
     * becomes "basic_capsule_model".
     */
    public static class Items3D {
        public static final String BASIC_CAPSULE = "basic_capsule_model";
        public static final String IRON_CAPSULE = "iron_capsule_model";
        public static final String COPPER_CAPSULE = "copper_capsule_model";
        public static final String GOLD_CAPSULE = "gold_capsule_model";
        public static final String DIAMOND_CAPSULE = "diamond_capsule_model";
        public static final String NETHERITE_CAPSULE = "netherite_capsule_model";
        public static final String PLATINUM_CAPSULE = "platinum_capsule_model";
    }

    /**
     * Names for six platinum tools.
     */
    public static class Tools {
        public static final String PLATINUM_SWORD = "platinum_sword";
        public static final String PLATINUM_PICKAXE = "platinum_pickaxe";
        public static final String PLATINUM_AXE = "platinum_axe";
        public static final String PLATINUM_SHOVEL = "platinum_shovel";
        public static final String PLATINUM_HOE = "platinum_hoe";
        public static final String PLATINUM_SHEARS = "platinum_shears";
    }

    /**
     * The WHITE_LIGHT_* constants map to strings starting with "white_block", not "white_light".
     * When tracing stored or data-file names, search by the string value rather than the constant
     * name.
     */
    public static class Blocks {
        public static final String WHITE_LIGHT_BLOCK = "white_block";
        public static final String WHITE_LIGHT_STAIRS = "white_block_stairs";
        public static final String WHITE_LIGHT_SLAB = "white_block_slab";
        public static final String WHITE_LIGHT_BUTTON = "white_block_button";
        public static final String WHITE_LIGHT_PRESSURE_PLATE = "white_block_pressure_plate";
        public static final String WHITE_LIGHT_FENCE = "white_block_fence";
        public static final String WHITE_LIGHT_FENCE_GATE = "white_block_fence_gate";
        public static final String WHITE_LIGHT_WALL = "white_block_wall";
        public static final String WHITE_LIGHT_DOOR = "white_block_door";
        public static final String WHITE_LIGHT_TRAP_DOOR = "white_block_trapdoor";
        public static final String ANTIMONIUM_ORE = "antimonium_ore";
        public static final String PLATINUM_ORE = "platinum_ore";
        public static final String PLATINUM_BLOCK = "platinum_block";
        public static final String ANTIMONIUM_BLOCK = "antimonium_block";
        public static final String SPONGE_XXL_BLOCK = "sponge_xxl_block";
    }

    public static class FromExistingBlocks {
        public static final String YELLOW_CONCRETE_STAIRS = "yellow_concrete_stairs";
        public static final String GRAY_CONCRETE_STAIRS = "gray_concrete_stairs";
        public static final String WHITE_CONCRETE_STAIRS = "white_concrete_stairs";
        public static final String ORANGE_CONCRETE_STAIRS = "orange_concrete_stairs";
        public static final String MAGENTA_CONCRETE_STAIRS = "magenta_concrete_stairs";
        public static final String PURPLE_CONCRETE_STAIRS = "purple_concrete_stairs";
        public static final String CRY_OBSIDIAN_STAIRS = "cry_obsidian_stairs";
        public static final String CRY_OBSIDIAN_SLAB = "cry_obsidian_slab";
    }

    /**
     * Entity names repeat the Items strings exactly, such as "basic_capsule". This works only
     * because entity and item registries are separate.
     */
    public static class Entities {
        public static final String BASIC_CAPSULE_PROJECTILE = "basic_capsule";
        public static final String IRON_CAPSULE_PROJECTILE = "iron_capsule";
        public static final String COPPER_CAPSULE_PROJECTILE = "copper_capsule";
        public static final String GOLD_CAPSULE_PROJECTILE = "gold_capsule";
        public static final String DIAMOND_CAPSULE_PROJECTILE = "diamond_capsule";
        public static final String NETHERITE_CAPSULE_PROJECTILE = "netherite_capsule";
        public static final String PLATINUM_CAPSULE_PROJECTILE = "platinum_capsule";
    }

    /**
     * Same "_model" suffix scheme as Items3D, with identical strings.
     */
    public static class Entities3D {
        public static final String BASIC_CAPSULE_PROJECTILE = "basic_capsule_model";
        public static final String IRON_CAPSULE_PROJECTILE = "iron_capsule_model";
        public static final String COPPER_CAPSULE_PROJECTILE = "copper_capsule_model";
        public static final String GOLD_CAPSULE_PROJECTILE = "gold_capsule_model";
        public static final String DIAMOND_CAPSULE_PROJECTILE = "diamond_capsule_model";
        public static final String NETHERITE_CAPSULE_PROJECTILE = "netherite_capsule_model";
        public static final String PLATINUM_CAPSULE_PROJECTILE = "platinum_capsule_model";
    }


    /**
     * PLATINUM_MATERIAL has the same value as Items.PLATINUM, "platinum". The other four constants
     * are armour piece names.
     */
    public static class Armors {
        public static final String PLATINUM_MATERIAL = "platinum";
        public static final String PLATINUM_ARMOR_CHEST = "platinum_chestplate";
        public static final String PLATINUM_ARMOR_HELMET = "platinum_helmet";
        public static final String PLATINUM_ARMOR_LEGS = "platinum_leggings";
        public static final String PLATINUM_ARMOR_BOOTS = "platinum_boots";
    }

    /**
     * Full namespaced vanilla biome ids. The colon splits each one into the namespace "minecraft"
     * and a path such as "desert".
     */
    public static class Biomes {
        public static final ResourceLocation MUSHROOM_FIELDS = new ResourceLocation("minecraft:mushroom_fields");
        public static final ResourceLocation SPRUCE_TAIGA = new ResourceLocation("minecraft:old_growth_spruce_taiga");
        public static final ResourceLocation WOODED_BADLANDS = new ResourceLocation("minecraft:wooded_badlands");
        public static final ResourceLocation CHERRY_GROVE =  new ResourceLocation("minecraft:cherry_grove");
        public static final ResourceLocation SNOWY_SLOPES =  new ResourceLocation("minecraft:snowy_slopes");
        public static final ResourceLocation BEACH =  new ResourceLocation("minecraft:beach");
        public static final ResourceLocation DESERT = new ResourceLocation("minecraft:desert");
    }


    public static class LootModifiers {
        //add item loot modifier
        public static final String LOOT_ADD_ITEMS_MODIFIER = "add_items_modifier";
        public static final String LOOT_ADD_ITEM_PROBABILITY_MODIFIER = "add_item_probability_modifier";
        //tool loot modifier
        public static final String LOOT_MODIFIER_IRON_PLATINUM_TOOL = "platinum_multiplier";
        //other items loot modifier
        public static final String LOOT_MODIFIER_SUSPICIOUS_SAND_PLATINUM = "platinum_suspicious_sand";
    }
    public static class Villagers {
        public static final String PLATINUM_POI = "platinum_poi";
    }
    public static class VillagersProfessions {
        public static final String PLATINUM_PROFESION = "platinum_profession";
    }
    /**
     * Villager trade levels as the plain ints 1 to 5.
     */
    public static class VillagersTradeLevel {
        public static final int LEVEL_ONE = 1;
        public static final int LEVEL_TWO = 2;
        public static final int LEVEL_THREE = 3;
        public static final int LEVEL_FOUR = 4;
        public static final int LEVEL_FIVE = 5;
    }

    /**
     * Sound event names for the metal detector's two outcomes and for capsules.
     */
    public static class Sounds {
        public static final String METAL_DETECTOR_FOUND_ORE = "metal_detector_found_ore";
        public static final String METAL_DETECTOR_NOT_FOUND_ORE = "metal_detector_not_found_ore";
        public static final String CAPSULE_SOUND = "capsule_sound";
    }

	/**
	 * Ore world-generation names in three stages: configured feature, placed feature and biome
	 * modifier. Each stage has one platinum and one antimonium entry.
	 */
	public static class Ore {
		public static class ConfiguredFeature {
			/**
			 * Same strings as Blocks.PLATINUM_ORE and Blocks.ANTIMONIUM_ORE. This is allowed
			 * because configured features live in a separate registry from blocks.
			 */
			public static final String PLATINUM = "platinum_ore";
			public static final String ANTIMONIUM = "antimonium_ore";
		}
		public static class PlacedFeature {
			public static final String PLATINUM = "platinum_ore_placed";
			public static final String ANTIMONIUM = "antimonium_ore_placed";
		}
		public static class BiomeModifier {
			public static final String PLATINUM = "add_platinum_ore";
			public static final String ANTIMONIUM = "add_antimonium_ore";
		}
    }

    /**
     * NBT compound keys. NBT keys are case-sensitive, so "blockPos" must keep its capital P while
     * the other keys are all lower case.
     */
    public static class NbtTag {
        public static final String SIZE = "size";
        public static final String ENTITIES = "entities";
        public static final String BLOCK_POS = "blockPos";
        public static final String NBT = "nbt";
        public static final String ID = "id";
    }

    /**
     * Separators meant for String.split. ":", ";" and "/" have no special meaning in a regex, so
     * they split literally.
     */
    public static class Splitters {
        public static final String SPLITTER_COLON = ":";
        public static final String SPLITTER_SEMICOLON = ";";
        public static final String SPLITTER_SLASH = "/";
        /**
         * Escaped because split takes a regex, where a bare "." matches any character.
         * "a.b.nbt".split(SPLITTER_DOT) gives ["a", "b", "nbt"].
         */
        public static final String SPLITTER_DOT = "\\.";
    }

    /**
     * Extensions include the leading dot, so "house" + NBT gives "house.nbt".
     */
    public static class Extension {
        public static final String NBT = ".nbt";
        public static final String JSON = ".json";
    }

    public static class StructureParams {
        public static String POS_BELOW = "below";
        public static String XYZ = "xyz";
        public static String SKIP_ROTATE = "skiprotate";
    }


}
