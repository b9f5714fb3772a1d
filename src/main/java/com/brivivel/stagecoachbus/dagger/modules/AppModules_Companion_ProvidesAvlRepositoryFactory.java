/*
 * The bound type is LiveTimetableFetcher. The factory feeds a TisServiceManager and a
 * LiveTimesService from its providers into AppModules.Companion.providesAvlRepository and returns
 * the result only if it is non-null.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.usecase.itinerary.LiveTimetableFetcher;
import com.brivivel.stagecoachbus.service.LiveTimesService;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesAvlRepositoryFactory implements Factory<LiveTimetableFetcher> {
  private final Provider<TisServiceManager> tisServiceManagerProvider;

  private final Provider<LiveTimesService> liveTimesServiceProvider;

  public AppModules_Companion_ProvidesAvlRepositoryFactory(
      Provider<TisServiceManager> tisServiceManagerProvider,
      Provider<LiveTimesService> liveTimesServiceProvider) {
    this.tisServiceManagerProvider = tisServiceManagerProvider;
    this.liveTimesServiceProvider = liveTimesServiceProvider;
  }

  @Override
  public LiveTimetableFetcher get() {
    // TisServiceManager is resolved before LiveTimesService. Neither is requested until this
    // method runs, and nothing is retained afterwards.
    return providesAvlRepository(tisServiceManagerProvider.get(), liveTimesServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesAvlRepositoryFactory create(
      Provider<TisServiceManager> tisServiceManagerProvider,
      Provider<LiveTimesService> liveTimesServiceProvider) {
    return new AppModules_Companion_ProvidesAvlRepositoryFactory(tisServiceManagerProvider, liveTimesServiceProvider);
  }

  /**
   * The result is typed as LiveTimetableFetcher, so callers see it only through that type. A null
   * from the module raises NullPointerException instead of being returned.
   */
  public static LiveTimetableFetcher providesAvlRepository(TisServiceManager tisServiceManager,
      LiveTimesService liveTimesService) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesAvlRepository(tisServiceManager, liveTimesService));
  }
}
