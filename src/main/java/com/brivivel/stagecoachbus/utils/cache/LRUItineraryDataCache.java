/*
 * An in-memory LRU cache whose capacity is counted in the values' estimated size classes, not in
 * entries; it evicts the least recently used entries once their total exceeds the size given to
 * the constructor.
 */
package com.brivivel.stagecoachbus.utils.cache;

import android.util.LruCache;

import com.brivivel.core.cache.Cacheable;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;

@ApplicationScope
public class LRUItineraryDataCache extends LruCache<Object, Cacheable> {

    @Override
    protected int sizeOf(Object key, Cacheable value) {
        return value.estimatedSizeClass();
    }

    public LRUItineraryDataCache(final int memoryCacheSize) {
        super(memoryCacheSize);
    }
}
