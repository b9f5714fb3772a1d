package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.views.planner.details.JourneyDetailsHelper;

import j6.a_2;

/**
 * Supplies JourneyDetailsHelper from the application object through AppModules.Companion.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesJourneyDetailsHelperFactory implements d_2 {
  private final a_2 contextProvider;

  public AppModules_Companion_ProvidesJourneyDetailsHelperFactory(
      a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  // contextProvider.get() must return an SCApplication, not just any Context. Any other type fails
  // the cast with ClassCastException.
  @Override
  public JourneyDetailsHelper get() {
    return providesJourneyDetailsHelper((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesJourneyDetailsHelperFactory create(
      a_2 contextProvider) {
    return new AppModules_Companion_ProvidesJourneyDetailsHelperFactory(contextProvider);
  }

  public static JourneyDetailsHelper providesJourneyDetailsHelper(SCApplication context) {
    return (JourneyDetailsHelper) g_2.d(AppModules.Companion.providesJourneyDetailsHelper(context));
  }
}
