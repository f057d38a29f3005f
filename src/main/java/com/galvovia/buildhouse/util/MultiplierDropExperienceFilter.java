package com.galvovia.buildhouse.util;

import java.util.List;

import net.minecraft.util.RandomSource;

public record MultiplierDropExperienceFilter<E extends Number, C>(E multiplier, C objectClass) {

    /**
     * Returns the first filter whose class the object is an instance of. Returns null when none
     * is, or when any exception is thrown during the scan.
     */
    public static <E extends Number, C> MultiplierDropExperienceFilter<E, C> findFilter(Object object, List<MultiplierDropExperienceFilter<E, C>> filters) {
        try {
            for (MultiplierDropExperienceFilter<E, C> filter : filters) {
                if (((Class<?>) filter.objectClass).isInstance(object)) return filter;
            }
        } catch (Exception ignored) {
            // no filter
        }
        return null;
    }

    public int randomMultiplier() {
        // The upper bound is the multiplier truncated toward zero, e.g. 2.7 gives 2.
        return RandomSource.m_216343_().m_216332_(1, (int) Double.parseDouble(multiplier.toString()));
    }
}
