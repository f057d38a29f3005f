/*
 * Carries one snapshot of the mod's settings as plain mutable fields: eleven gameplay values plus
 * eight userCanSet permission flags. ModClientConfiguration and ModServerConfiguration fill it
 * from the Forge config, and the no-argument constructor fills it from fixed defaults. Every
 * shorter constructor chains into the full one, so each instance has all nineteen fields assigned.
 * getPreferenceByName reads a field reflectively by its tag name. Equality and hashing look only
 * at the eleven settings, while toString prints all nineteen.
 */
package com.galvovia.buildhouse.core.configuration.dto;

import com.galvovia.buildhouse.BuildHouse;
import com.galvovia.buildhouse.core.configuration.LevelConfigOption;
import com.galvovia.buildhouse.core.configuration.PreferenceTagName;
import com.galvovia.buildhouse.structure.processors.TypeGeneration;

import java.util.Objects;
import java.util.StringJoiner;

public class ConfigurationDTO {

   /**
    * The fields are boxed types, so any of them can hold null if a constructor or setter passes
    * one. equals uses Objects.equals to cope with that.
    */
   private Integer blocksPerSecond;
   private Integer groundBlocksPerSecond;
   private Integer entitiesPerSecond;
   private Boolean shuffleGenerationBlocks;
   private Boolean groundGenerationBlocks;
   private Integer groundGenerationType;
   private Boolean capsuleDimensionRestricted;
   private Boolean platinumArmorActive;
   private Boolean platinumToolsActive;
   private Boolean capsules3D;
   private Boolean platinumFullArmorEffects;
   /**
    * The eight permission flags below are not part of equals or hashCode. They are true whenever
    * one of the shorter constructors is used.
    */
   private Boolean userCanSetAnyConfig;
   private Boolean userCanSetBlocksPerSecond;
   private Boolean userCanSetGroundBlocksPerSecond;
   private Boolean userCanSetEntitiesPerSecond;
   private Boolean userCanSetShuffleGenerationBlocks;
   private Boolean userCanSetGroundGenerationBlocks;
   private Boolean userCanSetGroundGenerationType;
   private Boolean userCanSetCapsuleDimensionRestricted;

   /**
    * The three rates take the Normal level, shuffling is off, ground generation is on, and the
    * type is the HOLLOW_NATURAL code. The four remaining flags are true, and chaining sets all
    * eight permission flags to true.
    */
   public ConfigurationDTO() {
      this(LevelConfigOption.Normal.getLevel(), LevelConfigOption.Normal.getLevel(), LevelConfigOption.Normal.getLevel(),
            false, true, TypeGeneration.HOLLOW_NATURAL.getCode(), true, true, true, true, true);
   }

   /**
    * Fills the eleven settings and sets all eight permission flags to true.
    * ModClientConfiguration.getConfig uses this form, so client snapshots always report every
    * setting as user-settable.
    */
   public ConfigurationDTO(Integer blocksPerSecond, Integer groundBlocksPerSecond, Integer entitiesPerSecond,
                           Boolean shuffleGenerationBlocks, Boolean groundGenerationBlocks, Integer groundGenerationType,
                           Boolean capsuleDimensionRestricted, Boolean platinumArmorActive, Boolean platinumToolsActive, Boolean capsules3D,
                           Boolean platinumFullArmorEffects) {
      this(blocksPerSecond, groundBlocksPerSecond, entitiesPerSecond, shuffleGenerationBlocks, groundGenerationBlocks, groundGenerationType,
            capsuleDimensionRestricted, platinumArmorActive, platinumToolsActive, capsules3D, platinumFullArmorEffects,
            true, true, true, true, true, true, true, true);
   }

   /**
    * Every parameter is a boxed Integer or Boolean passed by position. Callers must keep this
    * exact order, because swapping two flags compiles without complaint.
    */
   public ConfigurationDTO(Integer blocksPerSecond, Integer groundBlocksPerSecond, Integer entitiesPerSecond,
                           Boolean shuffleGenerationBlocks, Boolean groundGenerationBlocks, Integer groundGenerationType,
                           Boolean capsuleDimensionRestricted, Boolean platinumArmorActive, Boolean platinumToolsActive, Boolean capsules3D,
                           Boolean platinumFullArmorEffects,
                           Boolean userCanSetAnyConfig, Boolean userCanSetBlocksPerSecond, Boolean userCanSetGroundBlocksPerSecond,
                           Boolean userCanSetEntitiesPerSecond, Boolean userCanSetShuffleGenerationBlocks, Boolean userCanSetGroundGenerationBlocks,
                           Boolean userCanSetGroundGenerationType, Boolean userCanSetCapsuleDimensionRestricted) {
      this.blocksPerSecond = blocksPerSecond;
      this.groundBlocksPerSecond = groundBlocksPerSecond;
      this.entitiesPerSecond = entitiesPerSecond;
      this.shuffleGenerationBlocks = shuffleGenerationBlocks;
      this.groundGenerationBlocks = groundGenerationBlocks;
      this.groundGenerationType = groundGenerationType;
      this.capsuleDimensionRestricted = capsuleDimensionRestricted;
      this.platinumArmorActive = platinumArmorActive;
      this.capsules3D = capsules3D;
      this.platinumToolsActive = platinumToolsActive;
      this.platinumFullArmorEffects = platinumFullArmorEffects;
      this.userCanSetAnyConfig = userCanSetAnyConfig;
      this.userCanSetBlocksPerSecond = userCanSetBlocksPerSecond;
      this.userCanSetGroundBlocksPerSecond = userCanSetGroundBlocksPerSecond;
      this.userCanSetEntitiesPerSecond = userCanSetEntitiesPerSecond;
      this.userCanSetShuffleGenerationBlocks = userCanSetShuffleGenerationBlocks;
      this.userCanSetGroundGenerationBlocks = userCanSetGroundGenerationBlocks;
      this.userCanSetGroundGenerationType = userCanSetGroundGenerationType;
      this.userCanSetCapsuleDimensionRestricted = userCanSetCapsuleDimensionRestricted;
   }

   /**
    * Looks up a declared field of this class whose name equals the tag's name (the
    * groundGenerationActive value is held in groundGenerationBlocks), and logs and returns null
    * when none is found or it can't be read.
    */
   public <T> T getPreferenceByName(PreferenceTagName name) {
      try {
         // getClass() gives the runtime class, and getDeclaredField searches only that class and
         // not its superclasses, so the fields are found when the object is exactly a
         // ConfigurationDTO. The private fields can be read without setAccessible because the
         // caller is the declaring class. The cast to T is unchecked, so a wrong type shows up
         // only where the caller uses the result.
         return (T) this.getClass()
               .getDeclaredField(name == PreferenceTagName.GROUND_GENERATION_ACTIVE ? "groundGenerationBlocks" : name.getName())
               .get(this);
      } catch (IllegalAccessException | NoSuchFieldException e) {
         BuildHouse.LOGGER.error(e.getMessage(), e);
         return null;
      }
   }

   public Integer getBlocksPerSecond() {
      return blocksPerSecond;
   }

   /**
    * No range check is made here. Any Integer, including null or a value outside the 1 to 5 the
    * config spec allows, is stored as given.
    */
   public void setBlocksPerSecond(Integer blocksPerSecond) {
      this.blocksPerSecond = blocksPerSecond;
   }

   public Integer getGroundBlocksPerSecond() {
      return groundBlocksPerSecond;
   }

   public void setGroundBlocksPerSecond(Integer groundBlocksPerSecond) {
      this.groundBlocksPerSecond = groundBlocksPerSecond;
   }

   public Integer getEntitiesPerSecond() {
      return entitiesPerSecond;
   }

   public void setEntitiesPerSecond(Integer entitiesPerSecond) {
      this.entitiesPerSecond = entitiesPerSecond;
   }

   public Boolean getShuffleGenerationBlocks() {
      return shuffleGenerationBlocks;
   }

   public void setShuffleGenerationBlocks(Boolean shuffleGenerationBlocks) {
      this.shuffleGenerationBlocks = shuffleGenerationBlocks;
   }

   public Boolean getGroundGenerationBlocks() {
      return groundGenerationBlocks;
   }

   public void setGroundGenerationBlocks(Boolean groundGenerationBlocks) {
      this.groundGenerationBlocks = groundGenerationBlocks;
   }

   public Integer getGroundGenerationType() {
      return groundGenerationType;
   }

   /**
    * The value is stored without checking that it is a TypeGeneration code or inside the config's
    * 1 to 6 range.
    */
   public void setGroundGenerationType(Integer groundGenerationType) {
      this.groundGenerationType = groundGenerationType;
   }

   public Boolean getCapsuleDimensionRestricted() {
      return capsuleDimensionRestricted;
   }

   public void setCapsuleDimensionRestricted(Boolean capsuleDimensionRestricted) {
      this.capsuleDimensionRestricted = capsuleDimensionRestricted;
   }

   public Boolean getPlatinumArmorActive() {
      return platinumArmorActive;
   }

   public void setPlatinumArmorActive(Boolean platinumArmorActive) {
      this.platinumArmorActive = platinumArmorActive;
   }

   public Boolean getUserCanSetAnyConfig() {
      return userCanSetAnyConfig;
   }

   /**
    * This flag is carried alongside the per-setting flags, but nothing in this class combines
    * them. Each getter returns its own field only.
    */
   public void setUserCanSetAnyConfig(Boolean userCanSetAnyConfig) {
      this.userCanSetAnyConfig = userCanSetAnyConfig;
   }

   public Boolean getUserCanSetBlocksPerSecond() {
      return userCanSetBlocksPerSecond;
   }

   public void setUserCanSetBlocksPerSecond(Boolean userCanSetBlocksPerSecond) {
      this.userCanSetBlocksPerSecond = userCanSetBlocksPerSecond;
   }

   public Boolean getUserCanSetGroundBlocksPerSecond() {
      return userCanSetGroundBlocksPerSecond;
   }

   public void setUserCanSetGroundBlocksPerSecond(Boolean userCanSetGroundBlocksPerSecond) {
      this.userCanSetGroundBlocksPerSecond = userCanSetGroundBlocksPerSecond;
   }

   public Boolean getUserCanSetEntitiesPerSecond() {
      return userCanSetEntitiesPerSecond;
   }

   public void setUserCanSetEntitiesPerSecond(Boolean userCanSetEntitiesPerSecond) {
      this.userCanSetEntitiesPerSecond = userCanSetEntitiesPerSecond;
   }

   public Boolean getUserCanSetShuffleGenerationBlocks() {
      return userCanSetShuffleGenerationBlocks;
   }

   public void setUserCanSetShuffleGenerationBlocks(Boolean userCanSetShuffleGenerationBlocks) {
      this.userCanSetShuffleGenerationBlocks = userCanSetShuffleGenerationBlocks;
   }

   public Boolean getUserCanSetGroundGenerationBlocks() {
      return userCanSetGroundGenerationBlocks;
   }

   public void setUserCanSetGroundGenerationBlocks(Boolean userCanSetGroundGenerationBlocks) {
      this.userCanSetGroundGenerationBlocks = userCanSetGroundGenerationBlocks;
   }

   public Boolean getUserCanSetGroundGenerationType() {
      return userCanSetGroundGenerationType;
   }

   public void setUserCanSetGroundGenerationType(Boolean userCanSetGroundGenerationType) {
      this.userCanSetGroundGenerationType = userCanSetGroundGenerationType;
   }

   public Boolean getUserCanSetCapsuleDimensionRestricted() {
      return userCanSetCapsuleDimensionRestricted;
   }

   public void setUserCanSetCapsuleDimensionRestricted(Boolean userCanSetCapsuleDimensionRestricted) {
      this.userCanSetCapsuleDimensionRestricted = userCanSetCapsuleDimensionRestricted;
   }

   public Boolean getPlatinumToolsActive() {
      return platinumToolsActive;
   }

   public void setPlatinumToolsActive(Boolean platinumToolsActive) {
      this.platinumToolsActive = platinumToolsActive;
   }

   public Boolean getCapsules3D() {
      return capsules3D;
   }

   public void setCapsules3D(Boolean capsules3D) {
      this.capsules3D = capsules3D;
   }

   public Boolean getPlatinumFullArmorEffects() {
      return platinumFullArmorEffects;
   }

   public void setPlatinumFullArmorEffects(Boolean platinumFullArmorEffects) {
      this.platinumFullArmorEffects = platinumFullArmorEffects;
   }

   /**
    * Comparing getClass() means an instance of a subclass is never equal to a plain
    * ConfigurationDTO. Only the eleven settings are compared. For example, a default instance and
    * a server snapshot with the same settings but userCanSetAnyConfig false are equal.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      ConfigurationDTO that = (ConfigurationDTO) o;
      return Objects.equals(blocksPerSecond, that.blocksPerSecond) && Objects.equals(groundBlocksPerSecond, that.groundBlocksPerSecond) && Objects.equals(entitiesPerSecond, that.entitiesPerSecond) && Objects.equals(shuffleGenerationBlocks, that.shuffleGenerationBlocks) && Objects.equals(groundGenerationBlocks, that.groundGenerationBlocks) && Objects.equals(groundGenerationType, that.groundGenerationType) && Objects.equals(capsuleDimensionRestricted, that.capsuleDimensionRestricted) && Objects.equals(platinumArmorActive, that.platinumArmorActive) && Objects.equals(platinumToolsActive, that.platinumToolsActive) && Objects.equals(capsules3D, that.capsules3D) && Objects.equals(platinumFullArmorEffects, that.platinumFullArmorEffects);
   }

   /**
    * Hashes exactly the eleven fields that equals compares, so equal instances always share a hash
    * code.
    */
   @Override
   public int hashCode() {
      return Objects.hash(blocksPerSecond, groundBlocksPerSecond, entitiesPerSecond, shuffleGenerationBlocks, groundGenerationBlocks, groundGenerationType, capsuleDimensionRestricted, platinumArmorActive, platinumToolsActive, capsules3D, platinumFullArmorEffects);
   }

   /**
    * Prints all nineteen fields, including the permission flags equals ignores, as
    * ConfigurationDTO[blocksPerSecond=2, ...]. A null field prints as "null".
    */
   @Override
   public String toString() {
      return new StringJoiner(", ", ConfigurationDTO.class.getSimpleName() + "[", "]").add("blocksPerSecond=" + blocksPerSecond).add("groundBlocksPerSecond=" + groundBlocksPerSecond).add("entitiesPerSecond=" + entitiesPerSecond).add("shuffleGenerationBlocks=" + shuffleGenerationBlocks).add("groundGenerationBlocks=" + groundGenerationBlocks).add("groundGenerationType=" + groundGenerationType).add("capsuleDimensionRestricted=" + capsuleDimensionRestricted).add("platinumArmorActive=" + platinumArmorActive).add("platinumToolsActive=" + platinumToolsActive).add("capsules3D=" + capsules3D).add("platinumFullArmorEffects=" + platinumFullArmorEffects).add("userCanSetAnyConfig=" + userCanSetAnyConfig).add("userCanSetBlocksPerSecond=" + userCanSetBlocksPerSecond).add("userCanSetGroundBlocksPerSecond=" + userCanSetGroundBlocksPerSecond).add("userCanSetEntitiesPerSecond=" + userCanSetEntitiesPerSecond).add("userCanSetShuffleGenerationBlocks=" + userCanSetShuffleGenerationBlocks).add("userCanSetGroundGenerationBlocks=" + userCanSetGroundGenerationBlocks).add("userCanSetGroundGenerationType=" + userCanSetGroundGenerationType).add("userCanSetCapsuleDimensionRestricted=" + userCanSetCapsuleDimensionRestricted).toString();
   }
}
