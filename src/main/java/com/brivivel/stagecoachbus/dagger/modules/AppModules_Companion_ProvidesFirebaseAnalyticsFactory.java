/*
 * Supplies a FirebaseAnalytics object by handing the SCApplication from its one source to
 * AppModules.Companion.providesFirebaseAnalytics and rejecting a null result.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brivivel.stagecoachbus.SCApplication;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesFirebaseAnalyticsFactory implements Factory {
  private final Provider contextProvider;

  public AppModules_Companion_ProvidesFirebaseAnalyticsFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The context source is read on every call, and this factory holds no instance of its own.
    return providesFirebaseAnalytics((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesFirebaseAnalyticsFactory create(
      Provider contextProvider) {
    return new AppModules_Companion_ProvidesFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(SCApplication context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesFirebaseAnalytics(context));
  }
}
