/*
 * Describes one named piece of a structure: a tag, a start position and a list of named properties
 * that callers can look up. Lookups go through hasProperty first and then take the first property
 * whose name matches. Typed reads either log a mismatch and fall back to false or empty, or return
 * the cast value. copy and the copy constructor produce an instance that has its own list and
 * position objects.
 */
package com.galvovia.buildhouse.structure.data;

import com.galvovia.buildhouse.BuildHouse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class StructurePart {
    private String name;
    private CompoundTag tag;
    /**
     * Unlike name and tag, which stay null until set, startPos has a non-null default, so callers
     * that offset by it get a position even when it was never set.
     */
    private BlockPos startPos = BlockPos.f_121853_;
    private List<StructureProperty> properties = new ArrayList<>();

    public StructurePart() {
    }

    /**
     * The source's tag must be non-null, because m_6426_ is called on it. The new properties list
     * holds the same StructureProperty objects as the source, so changing one of those objects
     * shows in both parts.
     */
    public StructurePart(StructurePart source) {
        this.name = source.name;
        this.tag = source.tag.m_6426_();
        this.startPos = new BlockPos(source.startPos);
        this.properties = new ArrayList<>(source.properties);
    }

    public StructurePart(String name, List<StructureProperty> properties) {
        this.name = name;
        this.properties = properties;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StructureProperty> getProperties() {
        return properties;
    }

    public void setProperties(List<StructureProperty> properties) {
        this.properties = properties;
    }

    public CompoundTag getTag() {
        return tag;
    }

    public void setTag(CompoundTag tag) {
        this.tag = tag;
    }

    public BlockPos getStartPos() {
        return startPos;
    }

    public void setStartPos(BlockPos startPos) {
        this.startPos = startPos;
    }

    /**
     * A null properties list counts as having no property instead of failing.
     */
    public boolean hasProperty(String property) {
        return this.properties != null && this.properties.stream().anyMatch(p -> p.getProperty().equals(property));
    }

    /**
     * When several properties share a name, the first one in list order is returned, and later
     * ones are never reached.
     */
    public Optional<StructureProperty> getProperty(String property) {
        Optional<StructureProperty> found = Optional.empty();
        if (hasProperty(property)) {
            found = this.properties.stream().filter(p -> p.getProperty().equals(property)).findFirst();
        }
        return found;
    }

    /**
     * A missing property gives false; a value that isn't a Boolean, or is null, is logged and also
     * gives false.
     */
    public boolean getBooleanProperty(String property) {
        boolean value = false;
        try {
            if (hasProperty(property)) {
                if (getProperty(property).isEmpty()) {
                    throw new ClassCastException("Property " + property + " is not found");
                }
                value = (Boolean) this.getProperty(property).get().getValue();
            }
        } catch (ClassCastException | NullPointerException e) {
            BuildHouse.LOGGER.error(e.getMessage(), e);
        }
        return value;
    }

    /**
     * A missing property, a null value and a value of another class all fail the isInstance check,
     * log the same message and give empty. For example, an Integer 5 requested as Boolean.class
     * gives empty.
     */
    public <T> Optional<T> getExplicitProperty(String property, Class<T> type) {
        try {
            Optional<StructureProperty> found = this.getProperty(property);
            if (found.isPresent() && type.isInstance(found.get().getValue())) {
                return Optional.of(type.cast(found.get().getValue()));
            }
            BuildHouse.LOGGER.error("Property {} is not of type {}", property, type.getName());
        } catch (ClassCastException e) {
            BuildHouse.LOGGER.error("Error casting property {} to type {}: {}", property, type.getName(), e.getMessage(), e);
        }
        return Optional.empty();
    }

    public StructurePart copy() {
        return new StructurePart(this);
    }

    /**
     * startPos is left out of equality and of hashCode, so two parts that differ only in start
     * position are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StructurePart that = (StructurePart) o;
        return Objects.equals(name, that.name) && Objects.equals(this.tag, that.tag) && Objects.equals(properties, that.properties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, this.tag, properties);
    }
}
