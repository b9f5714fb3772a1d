/*
 * Dagger factory for CachePrefs. get() pulls a Context from the provider and builds a new instance
 * on every call, and newInstance does the same construction without a provider.
 */
package com.brivivel.core.model.preferences;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class CachePrefs_Factory implements Factory<CachePrefs> {
  private final Provider<Context> contextProvider;

  public CachePrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CachePrefs get() {
    return newInstance(contextProvider.get());
  }

  public static CachePrefs_Factory create(Provider<Context> contextProvider) {
    return new CachePrefs_Factory(contextProvider);
  }

  public static CachePrefs newInstance(Context context) {
    return new CachePrefs(context);
  }
}
