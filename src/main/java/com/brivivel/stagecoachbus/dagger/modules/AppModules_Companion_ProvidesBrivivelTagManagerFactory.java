/*
 * Supplies a BrivivelTagManager on demand by pulling the application object and a
 * FirebaseAnalyticsService from two stored providers and passing them to
 * AppModules.Companion.providesBrivivelTagManager. The constructor and the static create only keep
 * the providers, so nothing is resolved until get() runs. Each get() asks both providers again and
 * calls the module method again.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.FirebaseAnalyticsService;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

import javax.inject.Provider;

/**
 * Builds the BrivivelTagManager from the context and FirebaseAnalyticsService.
 * TakePaymentRepository takes a BrivivelTagManager as one of its inputs.
 */
public final class AppModules_Companion_ProvidesBrivivelTagManagerFactory implements Factory<BrivivelTagManager> {
  private final Provider<SCApplication> contextProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public AppModules_Companion_ProvidesBrivivelTagManagerFactory(
      Provider<SCApplication> contextProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public BrivivelTagManager get() {
    // Java evaluates arguments left to right, so the application is fetched before the analytics
    // service, and any side effects of those providers happen in that order.
    return providesBrivivelTagManager(contextProvider.get(), firebaseAnalyticsServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesBrivivelTagManagerFactory create(
      Provider<SCApplication> contextProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new AppModules_Companion_ProvidesBrivivelTagManagerFactory(contextProvider, firebaseAnalyticsServiceProvider);
  }

  public static BrivivelTagManager providesBrivivelTagManager(SCApplication context,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesBrivivelTagManager(context, firebaseAnalyticsService));
  }
}
