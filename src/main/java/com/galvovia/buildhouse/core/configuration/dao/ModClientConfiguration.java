/*
 * Builds the client's Forge config spec and its value holder once, in a static initializer, and
 * shares them through two static fields. updateIntConfigValueFromPath writes an integer into one
 * of four client integer entries, chosen by matching a path segment. getConfig copies the current
 * values of the eleven shared entries into a ConfigurationDTO. The DTO's eight permission flags
 * are left at that constructor's value of true.
 */
package com.galvovia.buildhouse.core.configuration.dao;

import com.galvovia.buildhouse.core.configuration.dto.ClientConfigValues;
import com.galvovia.buildhouse.core.configuration.dto.ConfigurationDTO;

import java.util.Optional;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class ModClientConfiguration {

   public static final ForgeConfigSpec CLIENT_CONFIG;
   public static final ClientConfigValues CLIENT;

   static {
      // configure runs the ClientConfigValues constructor against the builder, which registers
      // every entry, and then builds the spec. The pair holds the value holder on the left and the
      // finished spec on the right.
      final Pair<ClientConfigValues, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ClientConfigValues::new);
      CLIENT_CONFIG = specPair.getRight();
      CLIENT = specPair.getLeft();
   }

   public static void updateIntConfigValueFromPath(ForgeConfigSpec.IntValue pathRef, int value) {
      // Skip the category segment and match on the entry name
      Optional<String> path = pathRef.getPath().stream().filter(p -> !p.equals("buildhouse")).findFirst();
      // When every segment is "buildhouse", the Optional is empty and nothing is written.
      if (path.isPresent()) {
         // The first matching entry wins, checked in this order. For example, a path of
         // [buildhouse, X] yields X, and X is then looked for in each entry's own path. A name
         // matching none of the four integer entries is ignored, so boolean entries can't be
         // changed here.
         if (CLIENT.blocksPerSecond.getPath().contains(path.get())) {
            CLIENT.blocksPerSecond.set(value);
         } else if (CLIENT.groundBlocksPerSecond.getPath().contains(path.get())) {
            CLIENT.groundBlocksPerSecond.set(value);
         } else if (CLIENT.entitiesPerSecond.getPath().contains(path.get())) {
            CLIENT.entitiesPerSecond.set(value);
         } else if (CLIENT.groundGenerationType.getPath().contains(path.get())) {
            CLIENT.groundGenerationType.set(value);
         }
      }
   }

   /**
    * The DTO is a snapshot taken at call time. Later changes to the config don't reach an instance
    * already returned.
    */
   public static ConfigurationDTO getConfig() {
      return new ConfigurationDTO(
            CLIENT.blocksPerSecond.get(),
            CLIENT.groundBlocksPerSecond.get(),
            CLIENT.entitiesPerSecond.get(),
            CLIENT.shuffleGenerationBlocks.get(),
            CLIENT.groundGenerationBlocks.get(),
            CLIENT.groundGenerationType.get(),
            CLIENT.capsuleDimensionRestricted.get(),
            CLIENT.platinumArmorActive.get(),
            CLIENT.platinumToolsActive.get(),
            CLIENT.capsules3D.get(),
            CLIENT.platinumFullArmorEffects.get());
   }

}
