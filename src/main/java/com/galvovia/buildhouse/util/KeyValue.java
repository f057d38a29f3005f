package com.galvovia.buildhouse.util;

/**
 * An immutable key and value pair, such as a block and its weight.
 */
public record KeyValue<K, V>(K key, V value) {
}
