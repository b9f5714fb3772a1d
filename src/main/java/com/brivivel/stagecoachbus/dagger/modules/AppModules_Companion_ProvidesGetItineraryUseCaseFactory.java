/*
 * Supplies a GetItineraryUseCase from three inputs: a TicketServiceRepository, a TisServiceManager
 * and a LiveTimetableFetcher. Each get() reads all three injected sources in that order, casts
 * them and hands them to AppModules.Companion.providesGetItineraryUseCase, then rejects a null
 * result. No instance is kept between calls.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase;
import com.brivivel.stagecoachbus.logic.usecase.itinerary.LiveTimetableFetcher;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesGetItineraryUseCaseFactory implements Factory {
  /**
   * Despite its name, this source must yield a TicketServiceRepository, because get() casts its
   * value to that type.
   */
  private final Provider ticketsManagerProvider;

  private final Provider tisServiceManagerProvider;

  private final Provider liveTimetableFetcherProvider;

  public AppModules_Companion_ProvidesGetItineraryUseCaseFactory(
      Provider ticketsManagerProvider,
      Provider tisServiceManagerProvider,
      Provider liveTimetableFetcherProvider) {
    this.ticketsManagerProvider = ticketsManagerProvider;
    this.tisServiceManagerProvider = tisServiceManagerProvider;
    this.liveTimetableFetcherProvider = liveTimetableFetcherProvider;
  }

  @Override
  public GetItineraryUseCase get() {
    // If any source returns the wrong type, the ClassCastException is thrown before the later
    // sources are read.
    return providesGetItineraryUseCase((TicketServiceRepository) ticketsManagerProvider.get(), (TisServiceManager) tisServiceManagerProvider.get(), (LiveTimetableFetcher) liveTimetableFetcherProvider.get());
  }

  public static AppModules_Companion_ProvidesGetItineraryUseCaseFactory create(
      Provider ticketsManagerProvider,
      Provider tisServiceManagerProvider,
      Provider liveTimetableFetcherProvider) {
    return new AppModules_Companion_ProvidesGetItineraryUseCaseFactory(ticketsManagerProvider, tisServiceManagerProvider, liveTimetableFetcherProvider);
  }

  public static GetItineraryUseCase providesGetItineraryUseCase(
      TicketServiceRepository ticketsManager, TisServiceManager tisServiceManager,
      LiveTimetableFetcher liveTimetableFetcher) {
    // This static form lets callers that already hold the three objects build the use case with
    // the same null check.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesGetItineraryUseCase(ticketsManager, tisServiceManager, liveTimetableFetcher));
  }
}
