/*
 * Client value holder that adds nothing to the eleven entries its parent registers.
 */
package com.galvovia.buildhouse.core.configuration.dto;

import net.minecraftforge.common.ForgeConfigSpec;

public class ClientConfigValues extends AbstractConfigValues {

   public ClientConfigValues(ForgeConfigSpec.Builder builder) {
      super(builder);
   }

}
