/*
 * Supplies FirebaseAnalyticsCachePrefs built from the application context by
 * AppModules.Companion.providesAnalyticsCachePrefs. get() asks the context provider again on every
 * call, and the factory stores nothing but that provider.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.SCApplication;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesAnalyticsCachePrefsFactory implements Factory<FirebaseAnalyticsCachePrefs> {
  private final Provider<SCApplication> contextProvider;

  public AppModules_Companion_ProvidesAnalyticsCachePrefsFactory(
      Provider<SCApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsCachePrefs get() {
    return providesAnalyticsCachePrefs(contextProvider.get());
  }

  /**
   * Equivalent to the constructor: it stores the provider without calling it, so the context is
   * not requested until get() runs.
   */
  public static AppModules_Companion_ProvidesAnalyticsCachePrefsFactory create(
      Provider<SCApplication> contextProvider) {
    return new AppModules_Companion_ProvidesAnalyticsCachePrefsFactory(contextProvider);
  }

  public static FirebaseAnalyticsCachePrefs providesAnalyticsCachePrefs(SCApplication context) {
    // Returns the module's object unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesAnalyticsCachePrefs(context));
  }
}
