/*
 * Contract for objects that report an integer used as a creative tab order.
 */
package com.galvovia.buildhouse.interfaces;

public interface ICreativeTabOrder {
    int getCreativeTabOrder();
}
