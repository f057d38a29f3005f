/*
 * Holds one player's house-building settings as seven nullable boxed fields. Instances are built
 * empty, through the full constructor, or by chaining setters that each return the same instance.
 * equals and hashCode compare all seven fields by value, so two separately built objects with the
 * same settings are interchangeable in comparisons and as map keys.
 */
package com.galvovia.buildhouse.core;

import com.galvovia.buildhouse.menu.LevelConfigOption;
import com.galvovia.buildhouse.structure.processors.TypeGeneration;

import java.util.Objects;

public class ConfigurationDTO {

    /**
     * Normal.getLevel() yields 5000, so all three rate fields start at 5000. Block shuffling is
     * off, ground generation is on, the ground type is HOLLOW_NATURAL's code, and capsules are
     * restricted by dimension.
     */
    public static final ConfigurationDTO DEFAULT = new ConfigurationDTO(LevelConfigOption.Normal.getLevel(), LevelConfigOption.Normal.getLevel(), LevelConfigOption.Normal.getLevel(), false, true, TypeGeneration.HOLLOW_NATURAL.getCode(), true);

    // Cuantos bloques por segundo / tick se pegan
    private Integer blocksPerSecond;
    // Cuantos bloques de suelo se pegan
    private Integer groundBlocksPerSecond;
    // Cuantas entidades spawnea por segundo
    private Integer entitiesPerSecond;
    // Randomizar los bloques de generación de la casa (tipo madera, etc)
    private Boolean shuflleGenerationBlocks;
    // Generar el suelo en la pre-casa
    private Boolean groundGenerationBlocks;
    // Tipo de generación del suelo
    private Integer groundGenerationType;
    // Restringir las capsulas por dimensión
    private Boolean capsuleDimensionRestricted;

    /**
     * Leaves every field null, so each getter returns null until set, and two such objects compare
     * equal.
     */
    public ConfigurationDTO() {
    }

    /**
     * Values are stored without checks, so null or out-of-range arguments pass through unchanged;
     * argument order matches field order.
     */
    public ConfigurationDTO(Integer blocksPerSecond, Integer groundBlocksPerSecond, Integer entitiesPerSecond, Boolean shuflleGenerationBlocks, Boolean groundGenerationBlocks, Integer groundGenerationType, Boolean capsuleDimensionRestricted) {
        this.blocksPerSecond = blocksPerSecond;
        this.groundBlocksPerSecond = groundBlocksPerSecond;
        this.entitiesPerSecond = entitiesPerSecond;
        this.shuflleGenerationBlocks = shuflleGenerationBlocks;
        this.groundGenerationBlocks = groundGenerationBlocks;
        this.groundGenerationType = groundGenerationType;
        this.capsuleDimensionRestricted = capsuleDimensionRestricted;
    }

    public Integer getBlocksPerSecond() {
        return blocksPerSecond;
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * ConfigurationDTO().setBlocksPerSecond(2).setEntitiesPerSecond(3), which leaves the other
     * five fields null.
     */
    public ConfigurationDTO setBlocksPerSecond(Integer blocksPerSecond) {
        this.blocksPerSecond = blocksPerSecond;
        return this;
    }

    public Integer getGroundBlocksPerSecond() {
        return groundBlocksPerSecond;
    }

    public ConfigurationDTO setGroundBlocksPerSecond(Integer groundBlocksPerSecond) {
        this.groundBlocksPerSecond = groundBlocksPerSecond;
        return this;
    }

    public Integer getEntitiesPerSecond() {
        return entitiesPerSecond;
    }

    public ConfigurationDTO setEntitiesPerSecond(Integer entitiesPerSecond) {
        this.entitiesPerSecond = entitiesPerSecond;
        return this;
    }

    public Boolean getShuflleGenerationBlocks() {
        return shuflleGenerationBlocks;
    }

    public ConfigurationDTO setShuflleGenerationBlocks(Boolean shuflleGenerationBlocks) {
        this.shuflleGenerationBlocks = shuflleGenerationBlocks;
        return this;
    }

    public Boolean getGroundGenerationBlocks() {
        return groundGenerationBlocks;
    }

    public ConfigurationDTO setGroundGenerationBlocks(Boolean groundGenerationBlocks) {
        this.groundGenerationBlocks = groundGenerationBlocks;
        return this;
    }

    public Integer getGroundGenerationType() {
        return groundGenerationType;
    }

    public ConfigurationDTO setGroundGenerationType(Integer groundGenerationType) {
        this.groundGenerationType = groundGenerationType;
        return this;
    }

    public Boolean getCapsuleDimensionRestricted() {
        return capsuleDimensionRestricted;
    }

    public ConfigurationDTO setCapsuleDimensionRestricted(Boolean capsuleDimensionRestricted) {
        this.capsuleDimensionRestricted = capsuleDimensionRestricted;
        return this;
    }

    /**
     * Uses Objects.equals per field, so null matches null; the getClass check means a subclass
     * instance is never equal to a plain ConfigurationDTO.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConfigurationDTO that = (ConfigurationDTO) o;
        return Objects.equals(blocksPerSecond, that.blocksPerSecond) && Objects.equals(groundBlocksPerSecond, that.groundBlocksPerSecond) && Objects.equals(entitiesPerSecond, that.entitiesPerSecond) && Objects.equals(shuflleGenerationBlocks, that.shuflleGenerationBlocks) && Objects.equals(groundGenerationBlocks, that.groundGenerationBlocks) && Objects.equals(groundGenerationType, that.groundGenerationType) && Objects.equals(capsuleDimensionRestricted, that.capsuleDimensionRestricted);
    }

    /**
     * Hashes exactly the seven fields that equals compares, so equal objects always produce the
     * same hash.
     */
    @Override public int hashCode() {
        return Objects.hash(blocksPerSecond, groundBlocksPerSecond, entitiesPerSecond, shuflleGenerationBlocks, groundGenerationBlocks, groundGenerationType, capsuleDimensionRestricted);
    }
}
