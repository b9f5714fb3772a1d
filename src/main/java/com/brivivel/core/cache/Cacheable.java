package com.brivivel.core.cache;

/**
 * Something kept in the in-memory data cache; the cache counts its size in these units.
 */
public interface Cacheable {

    int estimatedSizeClass();
}
