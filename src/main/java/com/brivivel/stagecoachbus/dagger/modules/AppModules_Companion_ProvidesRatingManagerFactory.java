/*
 * Supplies a RatingManager built by AppModules.Companion.providesRatingManager from the
 * application object alone, which is taken from the single stored provider when get() runs.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.RatingManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesRatingManagerFactory implements Factory<RatingManager> {
  private final Provider<SCApplication> contextProvider;

  public AppModules_Companion_ProvidesRatingManagerFactory(
      Provider<SCApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RatingManager get() {
    return providesRatingManager(contextProvider.get());
  }

  public static AppModules_Companion_ProvidesRatingManagerFactory create(
      Provider<SCApplication> contextProvider) {
    return new AppModules_Companion_ProvidesRatingManagerFactory(contextProvider);
  }

  public static RatingManager providesRatingManager(SCApplication context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // broken binding fails at injection time and not later at first use.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesRatingManager(context));
  }
}
