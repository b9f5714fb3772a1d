/*
 * Supplies an LRUItineraryDataCache from AppModules.Companion.providesDataCache, which takes no
 * inputs, so the factory has no fields.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.utils.cache.LRUItineraryDataCache;

public final class AppModules_Companion_ProvidesDataCacheFactory implements Factory<LRUItineraryDataCache> {
  @Override
  public LRUItineraryDataCache get() {
    return providesDataCache();
  }

  public static AppModules_Companion_ProvidesDataCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LRUItineraryDataCache providesDataCache() {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesDataCache());
  }

  /**
   * Holds the one shared factory instance. The JVM creates it when create() first touches this
   * class, and later calls return the same object.
   */
  private static final class InstanceHolder {
    private static final AppModules_Companion_ProvidesDataCacheFactory INSTANCE = new AppModules_Companion_ProvidesDataCacheFactory();
  }
}
