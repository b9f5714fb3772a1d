package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brivivel.stagecoachbus.SCApplication;

import j6.a_2;

/**
 * This class stores no FirebaseAnalytics instance; each get() call invokes the module method
 * again.
 */
public final class AppModules_Companion_ProvidesFirebaseAnalyticsFactory implements d_2 {
  private final a_2 contextProvider;

  public AppModules_Companion_ProvidesFirebaseAnalyticsFactory(
      a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The context source must hand back an SCApplication; any other type fails the cast.
    return providesFirebaseAnalytics((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesFirebaseAnalyticsFactory create(
      a_2 contextProvider) {
    return new AppModules_Companion_ProvidesFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(SCApplication context) {
    return (FirebaseAnalytics) g_2.d(AppModules.Companion.providesFirebaseAnalytics(context));
  }
}
