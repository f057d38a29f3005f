/*
 * Defines the eleven config entries shared by the client and server value holders. Each one is
 * registered on a Forge builder inside a single "buildhouse" section, with a comment text, a name
 * taken from PreferenceTagName, and either a default or a default plus an allowed range. The
 * constructor has to run while the spec is being built, which ModClientConfiguration and
 * ModServerConfiguration arrange through builder.configure. getPreferenceByName reads an entry
 * back reflectively by tag name, and the two typed wrappers just fix its result type.
 */
package com.galvovia.buildhouse.core.configuration.dto;

import com.galvovia.buildhouse.BuildHouse;
import com.galvovia.buildhouse.core.configuration.PreferenceTagName;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

public abstract class AbstractConfigValues {

   public final ForgeConfigSpec.IntValue blocksPerSecond;
   public final ForgeConfigSpec.IntValue groundBlocksPerSecond;
   public final ForgeConfigSpec.IntValue entitiesPerSecond;
   public final ForgeConfigSpec.BooleanValue shuffleGenerationBlocks;
   public final ForgeConfigSpec.BooleanValue groundGenerationBlocks;
   public final ForgeConfigSpec.IntValue groundGenerationType;
   public final ForgeConfigSpec.BooleanValue capsuleDimensionRestricted;
   public final ForgeConfigSpec.BooleanValue platinumArmorActive;
   public final ForgeConfigSpec.BooleanValue platinumToolsActive;
   public final ForgeConfigSpec.BooleanValue capsules3D;
   public final ForgeConfigSpec.BooleanValue platinumFullArmorEffects;

   public AbstractConfigValues(ForgeConfigSpec.Builder builder) {
      // push opens the "buildhouse" section, so every entry path starts with that segment.
      // ModClientConfiguration.updateIntConfigValueFromPath relies on this when it skips that
      // segment.
      builder.push("buildhouse");
      // The comment text is the string form of the component built from the key, taken once when
      // this constructor runs. The entry defaults to 2 and is allowed from 1 to 5.
      blocksPerSecond = builder
            .comment(Component.m_237115_("menu.comment.blocks_per_second")
                     .getString())
            .defineInRange(PreferenceTagName.BLOCKS_PER_SECOND.getName(), 2, 1, 5);
      groundBlocksPerSecond = builder
            .comment(Component.m_237115_("menu.comment.ground_blocks_per_second")
                     .getString())
            .defineInRange(PreferenceTagName.GROUND_BLOCKS_PER_SECOND.getName(), 2, 1, 5);
      entitiesPerSecond = builder
            .comment(Component.m_237115_("menu.comment.entities_per_second")
                     .getString())
            .defineInRange(PreferenceTagName.ENTITIES_PER_SECOND.getName(), 2, 1, 5);
      shuffleGenerationBlocks = builder
            .comment(Component.m_237115_("menu.comment.shuffle_generation_blocks")
                     .getString())
            .define(PreferenceTagName.SHUFFLE_GENERATION_BLOCKS.getName(), false);
      // The field is named groundGenerationBlocks but is registered under the
      // GROUND_GENERATION_ACTIVE name. That mismatch is why getPreferenceByName remaps this one
      // tag.
      groundGenerationBlocks = builder
            .comment(Component.m_237115_("menu.comment.ground_generation_active")
                     .getString())
            .define(PreferenceTagName.GROUND_GENERATION_ACTIVE.getName(), true);
      // Defaults to 1 and is allowed from 1 to 6, one wider than the three rate entries.
      groundGenerationType = builder
            .comment(Component.m_237115_("menu.comment.ground_generation_type")
                     .getString())
            .defineInRange(PreferenceTagName.GROUND_GENERATION_TYPE.getName(), 1, 1, 6);
      capsuleDimensionRestricted = builder
            .comment(Component.m_237115_("menu.comment.capsule_dimension_restricted")
                     .getString())
            .define(PreferenceTagName.CAPSULE_DIMENSION_RESTRICTED.getName(), true);
      platinumArmorActive = builder
            .comment(Component.m_237115_("menu.comment.platinum_armor_active")
                     .getString())
            .define(PreferenceTagName.PLATINUM_ARMOR_ACTIVE.getName(), true);
      platinumToolsActive = builder
            .comment(Component.m_237115_("menu.comment.platinum_tools_active")
                     .getString())
            .define(PreferenceTagName.PLATINUM_TOOLS_ACTIVE.getName(), true);
      capsules3D = builder
            .comment(Component.m_237115_("menu.comment.capsules_3D")
                     .getString())
            .define(PreferenceTagName.CAPSULES_3D.getName(), true);
      platinumFullArmorEffects = builder
            .comment(Component.m_237115_("menu.comment.platinum_full_armor_effects")
                     .getString())
            .define(PreferenceTagName.PLATINUM_FULL_ARMOR_EFFECTS.getName(), true);
      // pop closes the "buildhouse" section. Entries defined on the same builder after this
      // constructor returns land outside it.
      builder.pop();
   }

   @SuppressWarnings ("unchecked")
   public Boolean getBooleanPreferenceByName(PreferenceTagName name) {
      // T is inferred as Boolean here, so the compiler checks the cast at this return. Asking for
      // an integer entry throws ClassCastException instead of returning null.
      return getPreferenceByName(name);
   }

   @SuppressWarnings ("unchecked")
   public Integer getIntegerPreferenceByName(PreferenceTagName name) {
      // Same check as the Boolean wrapper: asking for a boolean entry throws ClassCastException at
      // this return.
      return getPreferenceByName(name);
   }

   // Looks up the config value through the field named like the preference tag; the
   // groundGenerationActive entry is held in groundGenerationBlocks
   public <T> T getPreferenceByName(PreferenceTagName name) {
      try {
         // The search is on AbstractConfigValues.class, so only the eleven fields declared here
         // can be found, never fields a subclass adds. The lookup works only because each tag's
         // name equals a field name, apart from the one remapped tag.
         ForgeConfigSpec.ConfigValue<T> fieldConfig = (ForgeConfigSpec.ConfigValue<T>) AbstractConfigValues.class
               .getDeclaredField(name == PreferenceTagName.GROUND_GENERATION_ACTIVE ? "groundGenerationBlocks" : name.getName())
               .get(this);
         // This reads the entry's current loaded value, not the default.
         return fieldConfig.get();
      } catch (IllegalAccessException | NoSuchFieldException e) {
         // An unknown name or an unreadable field is logged, and the caller gets null instead of
         // an exception.
         BuildHouse.LOGGER.error(e.getMessage(), e);
         return null;
      }
   }

}
