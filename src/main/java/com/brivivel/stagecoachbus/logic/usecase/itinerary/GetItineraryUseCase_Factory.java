/*
 * Dagger factory that builds the itinerary use case from three providers: the ticket repository,
 * the service manager and the live-timetable fetcher.
 */
package com.brivivel.stagecoachbus.logic.usecase.itinerary;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.logic.TisServiceManager;

import javax.inject.Provider;

public final class GetItineraryUseCase_Factory implements Factory<GetItineraryUseCase> {
  private final Provider<TicketServiceRepository> repositoryProvider;

  private final Provider<TisServiceManager> managerProvider;

  private final Provider<LiveTimetableFetcher> fetcherProvider;

  public GetItineraryUseCase_Factory(Provider<TicketServiceRepository> repositoryProvider,
      Provider<TisServiceManager> managerProvider, Provider<LiveTimetableFetcher> fetcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public GetItineraryUseCase get() {
    // Each call reads every provider again and builds a new use case, so whether collaborators are
    // shared depends on how each provider is bound.
    return newGetItineraryUseCase(repositoryProvider.get(), managerProvider.get(), fetcherProvider.get());
  }

  /**
   * Static path for building the use case directly, with arguments in constructor order and no
   * providers involved.
   */
  public static GetItineraryUseCase newGetItineraryUseCase(TicketServiceRepository ticketsRepository,
      TisServiceManager tisServiceManager, LiveTimetableFetcher liveTimetableFetcher) {
    return new GetItineraryUseCase(ticketsRepository, tisServiceManager, liveTimetableFetcher);
  }
}
