/*
 * Supplies CachePrefs, built from the application context by
 * AppModules.Companion.providesCachePrefs. The context is resolved only when get() is called.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.SCApplication;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesCachePrefsFactory implements Factory<CachePrefs> {
  private final Provider<SCApplication> contextProvider;

  public AppModules_Companion_ProvidesCachePrefsFactory(Provider<SCApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CachePrefs get() {
    // There is no caching here: two get() calls make two calls to the module method, and that
    // method decides whether they share one CachePrefs.
    return providesCachePrefs(contextProvider.get());
  }

  public static AppModules_Companion_ProvidesCachePrefsFactory create(
      Provider<SCApplication> contextProvider) {
    return new AppModules_Companion_ProvidesCachePrefsFactory(contextProvider);
  }

  public static CachePrefs providesCachePrefs(SCApplication context) {
    // A null from the module is reported as a NullPointerException and is never returned.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesCachePrefs(context));
  }
}
