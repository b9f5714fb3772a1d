/*
 * Creates a new AnalyticsAppsFlyerManager on every get call, using the context the provider gives
 * at that moment. This class caches nothing.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class AnalyticsAppsFlyerManager_Factory implements Factory<AnalyticsAppsFlyerManager> {
  private final Provider<Context>  contextProvider;
  
  public AnalyticsAppsFlyerManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsAppsFlyerManager get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Calls the constructor directly, so it can be used without any provider.
   */
  public static AnalyticsAppsFlyerManager newInstance(Context context) {
    return new AnalyticsAppsFlyerManager(context);
  }
}
