package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.logic.TisServiceManager;
import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase;
import com.brivivel.stagecoachbus.logic.usecase.itinerary.LiveTimetableFetcher;

import j6.a_2;

/**
 * Despite its name, the ticketsManager source must yield a TicketServiceRepository, because get()
 * casts its value to that type.
 */
public final class AppModules_Companion_ProvidesGetItineraryUseCaseFactory implements d_2 {
  private final a_2 ticketsManagerProvider;

  private final a_2 tisServiceManagerProvider;

  private final a_2 liveTimetableFetcherProvider;

  public AppModules_Companion_ProvidesGetItineraryUseCaseFactory(
      a_2 ticketsManagerProvider,
      a_2 tisServiceManagerProvider,
      a_2 liveTimetableFetcherProvider) {
    this.ticketsManagerProvider = ticketsManagerProvider;
    this.tisServiceManagerProvider = tisServiceManagerProvider;
    this.liveTimetableFetcherProvider = liveTimetableFetcherProvider;
  }

  @Override
  public GetItineraryUseCase get() {
    // Reads the ticket repository, then the TIS service manager, then the timetable fetcher, on
    // every call.
    return providesGetItineraryUseCase((TicketServiceRepository) ticketsManagerProvider.get(), (TisServiceManager) tisServiceManagerProvider.get(), (LiveTimetableFetcher) liveTimetableFetcherProvider.get());
  }

  /**
   * Takes three sources of one type in positional order. A mix-up compiles and surfaces only as a
   * ClassCastException in get().
   */
  public static AppModules_Companion_ProvidesGetItineraryUseCaseFactory create(
      a_2 ticketsManagerProvider,
      a_2 tisServiceManagerProvider,
      a_2 liveTimetableFetcherProvider) {
    return new AppModules_Companion_ProvidesGetItineraryUseCaseFactory(ticketsManagerProvider, tisServiceManagerProvider, liveTimetableFetcherProvider);
  }

  public static GetItineraryUseCase providesGetItineraryUseCase(
      TicketServiceRepository ticketsManager, TisServiceManager tisServiceManager,
      LiveTimetableFetcher liveTimetableFetcher) {
    return (GetItineraryUseCase) g_2.d(AppModules.Companion.providesGetItineraryUseCase(ticketsManager, tisServiceManager, liveTimetableFetcher));
  }
}
