package com.brivivel.core.model.preferences;

import dagger.internal.Factory;

import android.content.Context;

import kotlinx.serialization.json.Json;
import javax.inject.Provider;

/**
 * Both providers are resolved on every get(), so each call yields a new FavouriteItemEventsPrefs.
 */
public final class FavouriteItemEventsPrefs_Factory implements Factory<FavouriteItemEventsPrefs> {
  private final Provider<Json> jsonProvider;

  private final Provider<Context> contextProvider;

  public FavouriteItemEventsPrefs_Factory(Provider<Json> jsonProvider,
      Provider<Context> contextProvider) {
    this.jsonProvider = jsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouriteItemEventsPrefs get() {
    // Argument order follows the constructor: the Json value first, then the context.
    return newInstance(jsonProvider.get(), contextProvider.get());
  }

  public static FavouriteItemEventsPrefs_Factory create(Provider<Json> jsonProvider,
      Provider<Context> contextProvider) {
    return new FavouriteItemEventsPrefs_Factory(jsonProvider, contextProvider);
  }

  /**
   * Static path for building an instance directly from an Json value and a context.
   */
  public static FavouriteItemEventsPrefs newInstance(Json json, Context context) {
    return new FavouriteItemEventsPrefs(json, context);
  }
}
