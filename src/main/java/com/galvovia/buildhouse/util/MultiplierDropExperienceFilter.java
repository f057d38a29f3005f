package com.galvovia.buildhouse.util;

import java.util.List;

import net.minecraft.util.RandomSource;

public record MultiplierDropExperienceFilter<E extends Number, C>(E multiplier, C objectClass) {

    /**
     * Returns the first filter whose cast yields non-null. Returns null when filters is empty or
     * when any exception is thrown during the scan.
     */
    public static <E extends Number, C> MultiplierDropExperienceFilter<E, C> findFilter(Object object, List<MultiplierDropExperienceFilter<E, C>> filters) {
        try {
            for (MultiplierDropExperienceFilter<E, C> filter : filters) {
                Object cast = filter.objectClass.getClass().cast(object.getClass());
                if (cast != null) return filter;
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
