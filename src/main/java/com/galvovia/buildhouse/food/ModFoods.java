/*
 * Declares a food class that has no members at all.
 */
package com.galvovia.buildhouse.food;

public class ModFoods {
}
