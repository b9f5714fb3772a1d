/*
 * Dagger factory for FirebaseAnalyticsCachePrefs. get() obtains a Context from the provider and
 * constructs a fresh instance on each call.
 */
package com.brivivel.core.model.preferences;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class FirebaseAnalyticsCachePrefs_Factory implements Factory<FirebaseAnalyticsCachePrefs> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsCachePrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsCachePrefs get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalyticsCachePrefs_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsCachePrefs_Factory(contextProvider);
  }

  /**
   * Builds an instance directly from a Context the caller already holds, without the provider.
   */
  public static FirebaseAnalyticsCachePrefs newInstance(Context context) {
    return new FirebaseAnalyticsCachePrefs(context);
  }
}
