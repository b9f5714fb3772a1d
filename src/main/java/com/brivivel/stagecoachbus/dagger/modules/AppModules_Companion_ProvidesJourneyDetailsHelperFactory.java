/*
 * Builds a JourneyDetailsHelper on demand from the application object. Each get() asks
 * contextProvider for an SCApplication and passes it to the static providesJourneyDetailsHelper,
 * which calls AppModules.Companion and rejects a null result.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.views.planner.details.JourneyDetailsHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesJourneyDetailsHelperFactory implements Factory {
  // Must yield an SCApplication; a plain Context or other object fails at the cast in get().
  private final Provider contextProvider;

  public AppModules_Companion_ProvidesJourneyDetailsHelperFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JourneyDetailsHelper get() {
    // Fetches the dependency anew on every call rather than caching it.
    return providesJourneyDetailsHelper((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesJourneyDetailsHelperFactory create(
      Provider contextProvider) {
    return new AppModules_Companion_ProvidesJourneyDetailsHelperFactory(contextProvider);
  }

  public static JourneyDetailsHelper providesJourneyDetailsHelper(SCApplication context) {
    // Usable without any Provider by a caller that already holds the SCApplication; a null return
    // from the module throws here.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesJourneyDetailsHelper(context));
  }
}
