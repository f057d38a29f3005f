/*
 * Tests whether another mod is present by trying to load one of its classes by name; a missing
 * class yields false.
 */
package com.galvovia.buildhouse.thirdparty;

public abstract class ThirdPartyUtils {

    public static boolean isModActive(String className) {
        boolean active = false;
        try {
            Class.forName(className);
            active = true;
        } catch (ClassNotFoundException ignored) {}

        return active;
    }
}
