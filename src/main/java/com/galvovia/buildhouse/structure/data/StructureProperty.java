package com.galvovia.buildhouse.structure.data;

import java.util.Objects;

/**
 * A named value of a structure part. Gson fills the value as it reads the JSON: a Double, a list
 * of Doubles, a Boolean or a String.
 */
public class StructureProperty {
    private String property;
    private Object value;

    public String getProperty() {
        return property;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StructureProperty that = (StructureProperty) o;
        return Objects.equals(property, that.property) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(property, value);
    }
}
