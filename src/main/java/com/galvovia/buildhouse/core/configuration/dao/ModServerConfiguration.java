/*
 * Builds the server's Forge config spec and its ServerConfigValues holder once, in a static
 * initializer, and exposes both as shared static fields. getConfig reads the same eleven gameplay
 * entries the client reads, plus the eight userCanSet flags from ServerConfigValues. It passes all
 * nineteen to the full ConfigurationDTO constructor, so on this side the permission flags come
 * from the config instead of defaulting to true.
 */
package com.galvovia.buildhouse.core.configuration.dao;

import com.galvovia.buildhouse.core.configuration.dto.ConfigurationDTO;
import com.galvovia.buildhouse.core.configuration.dto.ServerConfigValues;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ModServerConfiguration {

   public static final ForgeConfigSpec SERVER_CONFIG;
   public static final ServerConfigValues SERVER;

   static {
      // configure runs the ServerConfigValues constructor on the builder, registering its entries,
      // and then builds the spec. Left is the value holder, right is the spec registered with
      // Forge.
      final Pair<ServerConfigValues, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ServerConfigValues::new);
      SERVER_CONFIG = specPair.getRight();
      SERVER = specPair.getLeft();
   }

   /**
    * Arguments are positional and all boxed Integer or Boolean, so they must follow the
    * constructor's parameter order exactly. Swapping two Booleans would still compile.
    */
   public static ConfigurationDTO getConfig() {
      return new ConfigurationDTO(
            SERVER.blocksPerSecond.get(),
            SERVER.groundBlocksPerSecond.get(),
            SERVER.entitiesPerSecond.get(),
            SERVER.shuffleGenerationBlocks.get(),
            SERVER.groundGenerationBlocks.get(),
            SERVER.groundGenerationType.get(),
            SERVER.capsuleDimensionRestricted.get(),
            SERVER.platinumArmorActive.get(),
            SERVER.platinumToolsActive.get(),
            SERVER.capsules3D.get(),
            SERVER.platinumFullArmorEffects.get(),
            SERVER.userCanSetAnyConfig.get(),
            SERVER.userCanSetBlocksPerSecond.get(),
            SERVER.userCanSetGroundBlocksPerSecond.get(),
            SERVER.userCanSetEntitiesPerSecond.get(),
            SERVER.userCanSetShuffleGenerationBlocks.get(),
            SERVER.userCanSetGroundGenerationBlocks.get(),
            SERVER.userCanSetGroundGenerationType.get(),
            SERVER.userCanSetCapsuleDimensionRestricted.get());
   }
}
