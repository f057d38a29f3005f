/*
 * Declares the mod's client config spec as a single "buildhouse" section. It holds three integer
 * rates ranged 1 to 5 that default to 2, a ground generation type ranged 1 to 6 that defaults to
 * 1, and three boolean flags. The static block builds the spec and the ConfigValues holder
 * together, so CLIENT's fields are the handles that screens read and set.
 * updateIntConfigValueFromPath routes a write from any IntValue handle to the matching CLIENT
 * field by comparing config paths.
 */
package com.galvovia.buildhouse.menu;

import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

@SuppressWarnings("unused") public class ModConfiguration {

    // Configuracion del cliente (opciones de juego)

    public static final ForgeConfigSpec CLIENT_CONFIG;
    public static final ConfigValues CLIENT;
    public static final String BUILDHOUSE = "buildhouse";

    static {
        // configure runs the ConfigValues constructor against a fresh builder and returns both the
        // holder and the finished spec built from those same entries.
        final Pair<ConfigValues, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ConfigValues::new);
        CLIENT_CONFIG = specPair.getRight();
        CLIENT = specPair.getLeft();
    }

    public static class ConfigValues {
        public final ForgeConfigSpec.IntValue blocksPerSecond;
        public final ForgeConfigSpec.IntValue groundBlocksPerSecond;
        public final ForgeConfigSpec.IntValue entitiesPerSecond;
        public final ForgeConfigSpec.BooleanValue shuflleGenerationBlocks;
        public final ForgeConfigSpec.BooleanValue groundGenerationBlocks;
        public final ForgeConfigSpec.IntValue groundGenerationType;
        public final ForgeConfigSpec.BooleanValue capsuleDimensionRestricted;

        public ConfigValues(ForgeConfigSpec.Builder builder) {
            // push and pop bracket every entry, so each path is ["buildhouse", name]; comment text
            // is read from Component.m_237115_(...).getString() when this constructor runs.
            builder.push(BUILDHOUSE);
            blocksPerSecond = builder.comment(Component.m_237115_("menu.comment.blocks_per_second").getString())
                                     .defineInRange("blocksPerSecond", 2, 1, 5);
            groundBlocksPerSecond = builder.comment(Component.m_237115_("menu.comment.ground_blocks_per_second")
                                                             .getString())
                                           .defineInRange("groundBlocksPerSecond", 2, 1, 5);
            entitiesPerSecond = builder.comment(Component.m_237115_("menu.comment.entities_per_second").getString())
                                       .defineInRange("entitiesPerSecond", 2, 1, 5);
            shuflleGenerationBlocks = builder.comment(Component.m_237115_("menu.comment.shuflle_generation_blocks")
                                                               .getString()).define("shufllegenerationblocks", false);
            groundGenerationBlocks = builder.comment(Component.m_237115_("menu.comment.ground_generation_active")
                                                              .getString()).define("groundGenerationActive", true);
            groundGenerationType = builder.comment(Component.m_237115_("menu.comment.ground_generation_type")
                                                            .getString()).defineInRange("groundGenerationType", 1, 1, 6);
            capsuleDimensionRestricted = builder.comment(Component.m_237115_("menu.comment.capsule_dimension_restricted")
                                                                  .getString()).define("capsuleDimensionRestricted", true);
            builder.pop();
        }
    }

    public static void updateIntConfigValueFromPath(ForgeConfigSpec.IntValue pathRef, int value) {
        // Takes the first path element other than the section name: ["buildhouse",
        // "entitiesPerSecond"] gives "entitiesPerSecond".
        Optional<String> path = pathRef.getPath().stream().filter(p -> !p.equals(BUILDHOUSE)).findFirst();
        if (path.isPresent()) {
            // Checks run in a fixed order, and only the first CLIENT field whose path contains
            // that name is set; a name matching none of the four integer entries changes nothing.
            if (ModConfiguration.CLIENT.blocksPerSecond.getPath().contains(path.get())) {
                ModConfiguration.CLIENT.blocksPerSecond.set(value);
            } else if (ModConfiguration.CLIENT.groundBlocksPerSecond.getPath().contains(path.get())) {
                ModConfiguration.CLIENT.groundBlocksPerSecond.set(value);
            } else if (ModConfiguration.CLIENT.entitiesPerSecond.getPath().contains(path.get())) {
                ModConfiguration.CLIENT.entitiesPerSecond.set(value);
            } else if (ModConfiguration.CLIENT.groundGenerationType.getPath().contains(path.get())) {
                ModConfiguration.CLIENT.groundGenerationType.set(value);
            }
        }
    }
}
