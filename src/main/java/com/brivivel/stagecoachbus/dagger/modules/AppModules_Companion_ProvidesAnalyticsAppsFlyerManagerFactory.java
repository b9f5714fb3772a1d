/*
 * Supplies an AnalyticsAppsFlyerManager by handing the application context from one provider to
 * AppModules.Companion.providesAnalyticsAppsFlyerManager. Nothing is cached here, so each get()
 * call reaches the module method again.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesAnalyticsAppsFlyerManagerFactory implements Factory<AnalyticsAppsFlyerManager> {
  private final Provider<SCApplication> contextProvider;

  public AppModules_Companion_ProvidesAnalyticsAppsFlyerManagerFactory(
      Provider<SCApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsAppsFlyerManager get() {
    return providesAnalyticsAppsFlyerManager(contextProvider.get());
  }

  public static AppModules_Companion_ProvidesAnalyticsAppsFlyerManagerFactory create(
      Provider<SCApplication> contextProvider) {
    return new AppModules_Companion_ProvidesAnalyticsAppsFlyerManagerFactory(contextProvider);
  }

  public static AnalyticsAppsFlyerManager providesAnalyticsAppsFlyerManager(SCApplication context) {
    // A null from the module method becomes a NullPointerException here instead of being returned,
    // so users of this factory never receive null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesAnalyticsAppsFlyerManager(context));
  }
}
