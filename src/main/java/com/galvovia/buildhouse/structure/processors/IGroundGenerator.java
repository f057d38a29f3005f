/*
 * Marker with no methods; it limits TypeGeneration to generator classes.
 */
package com.galvovia.buildhouse.structure.processors;

public interface IGroundGenerator {
}
