/*
 * Dagger factory that builds the live-timetable fetcher implementation from a service-manager
 * provider and a live-times service provider.
 */
package com.brivivel.stagecoachbus.logic.usecase.itinerary;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.service.LiveTimesService;

import javax.inject.Provider;

public final class LiveTimetableFetcherImpl_Factory implements Factory<LiveTimetableFetcherImpl> {
  private final Provider<TisServiceManager> managerProvider;

  private final Provider<LiveTimesService> serviceProvider;

  public LiveTimetableFetcherImpl_Factory(Provider<TisServiceManager> managerProvider,
      Provider<LiveTimesService> serviceProvider) {
    this.managerProvider = managerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LiveTimetableFetcherImpl get() {
    // Builds a fresh fetcher on every call, using whatever each provider returns at that moment.
    return newLiveTimetableFetcherImpl(managerProvider.get(), serviceProvider.get());
  }

  /**
   * Static constructor path for code without providers; argument order matches the
   * implementation's constructor.
   */
  public static LiveTimetableFetcherImpl newLiveTimetableFetcherImpl(
      TisServiceManager tisServiceManager, LiveTimesService liveTimesService) {
    return new LiveTimetableFetcherImpl(tisServiceManager, liveTimesService);
  }
}
