package com.brivivel.stagecoachbus.utils.cache;

import J5.d_2;

import j6.a_2;

/**
 * Each get() reads the size from the provider again and builds a new cache.
 */
public final class LRUItineraryDataCache_Factory implements d_2<LRUItineraryDataCache> {
  private final a_2<Integer> cacheSizeProvider;

  public LRUItineraryDataCache_Factory(a_2<Integer> cacheSizeProvider) {
    this.cacheSizeProvider = cacheSizeProvider;
  }

  @Override
  public LRUItineraryDataCache get() {
    return newInstance(cacheSizeProvider.get());
  }

  public static LRUItineraryDataCache_Factory create(a_2<Integer> cacheSizeProvider) {
    return new LRUItineraryDataCache_Factory(cacheSizeProvider);
  }

  /**
   * Static path that builds the cache from a plain size, without a provider.
   */
  public static LRUItineraryDataCache newInstance(int cacheSize) {
    return new LRUItineraryDataCache(cacheSize);
  }
}
