/*
 * Stores one structure description: a capsule type, a dimension identifier, a main structure part
 * and a list of further parts, each set through plain accessors with no checks. The getters return
 * the held objects themselves, so adding to the list returned by getParts changes this object.
 * equals, hashCode and toString all use the same four fields.
 */
package com.galvovia.buildhouse.structure.data;

import com.galvovia.buildhouse.entity.CapsuleType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public class StructureData {
    private CapsuleType capsuleType;
    private ResourceLocation dimension;
    private StructurePart structure;
    /**
     * Starts as an empty mutable list; setParts can replace it with any list, including null,
     * which equals and hashCode still accept through Objects.
     */
    private List<StructurePart> parts = new ArrayList<>();

    public StructureData() {
    }

    public CapsuleType getCapsuleType() {
        return capsuleType;
    }

    public void setCapsuleType(CapsuleType capsuleType) {
        this.capsuleType = capsuleType;
    }

    public ResourceLocation getDimension() {
        return dimension;
    }

    public void setDimension(ResourceLocation dimension) {
        this.dimension = dimension;
    }

    public List<StructurePart> getParts() {
        return parts;
    }

    public void setParts(List<StructurePart> parts) {
        this.parts = parts;
    }

    public StructurePart getStructure() {
        return structure;
    }

    public void setStructure(StructurePart structure) {
        this.structure = structure;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StructureData that = (StructureData) o;
        // capsuleType is compared by reference with ==, the other three with Objects.equals, so a
        // null field matches only a null field.
        return capsuleType == that.capsuleType && Objects.equals(dimension, that.dimension) && Objects.equals(structure, that.structure) && Objects.equals(parts, that.parts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(capsuleType, dimension, structure, parts);
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("StructureData {");
        sb.append("capsuleType=").append(capsuleType);
        sb.append(", dimension=").append(dimension);
        sb.append(", structure=").append(structure);
        sb.append(", parts=").append(parts);
        sb.append('}');
        return sb.toString();
    }
}
