/*
 * Factory for FirebaseAnalyticsService. create wraps the FirebaseAnalytics provider, and get
 * resolves it on each call to build a new service through newInstance. This class caches nothing,
 * so repeated get calls return separate services.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class FirebaseAnalyticsService_Factory implements Factory<FirebaseAnalyticsService> {
  private final Provider<FirebaseAnalytics>  firebaseAnalyticsProvider;
  
  public FirebaseAnalyticsService_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsService get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  /**
   * Builds a factory without resolving the provider.
   */
  public static FirebaseAnalyticsService_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsService_Factory(firebaseAnalyticsProvider);
  }

  /**
   * Calls the constructor directly with a ready FirebaseAnalytics instance.
   */
  public static FirebaseAnalyticsService newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsService(firebaseAnalytics);
  }
}
