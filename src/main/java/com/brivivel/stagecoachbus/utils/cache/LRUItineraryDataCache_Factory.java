/*
 * Dagger factory that builds an LRUItineraryDataCache from an injected Integer cache size.
 */
package com.brivivel.stagecoachbus.utils.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LRUItineraryDataCache_Factory implements Factory<LRUItineraryDataCache> {
  private final Provider<Integer> cacheSizeProvider;

  public LRUItineraryDataCache_Factory(Provider<Integer> cacheSizeProvider) {
    this.cacheSizeProvider = cacheSizeProvider;
  }

  @Override
  public LRUItineraryDataCache get() {
    // Reads the provider and builds a new cache on every call; the Integer is unboxed, so a null
    // size would throw.
    return newInstance(cacheSizeProvider.get());
  }

  public static LRUItineraryDataCache_Factory create(Provider<Integer> cacheSizeProvider) {
    return new LRUItineraryDataCache_Factory(cacheSizeProvider);
  }

  public static LRUItineraryDataCache newInstance(int cacheSize) {
    return new LRUItineraryDataCache(cacheSize);
  }
}
