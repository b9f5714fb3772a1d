/*
 * Builds a FindTicketsWithItineraryUseCase from a TisServiceManager and a
 * FindTicketsForTheJourneyUseCase, which get() takes from two providers and passes to newInstance.
 */
package com.brivivel.stagecoachbus.logic.usecase.ticketfinder;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.TisServiceManager;

import javax.inject.Provider;

public final class FindTicketsWithItineraryUseCase_Factory implements Factory {
  private final Provider managerProvider;

  /**
   * Supplies the FindTicketsForTheJourneyUseCase that this use case depends on, so one use case is
   * built on top of another.
   */
  private final Provider useCaseProvider;

  public FindTicketsWithItineraryUseCase_Factory(Provider managerProvider,
      Provider useCaseProvider) {
    this.managerProvider = managerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FindTicketsWithItineraryUseCase get() {
    // Each call also gets a FindTicketsForTheJourneyUseCase from its provider, so building this
    // use case brings in that use case's dependencies too.
    return newInstance((TisServiceManager) managerProvider.get(), (FindTicketsForTheJourneyUseCase) useCaseProvider.get());
  }

  public static FindTicketsWithItineraryUseCase newInstance(TisServiceManager manager,
      FindTicketsForTheJourneyUseCase findTicketsForTheJourneyUseCase) {
    return new FindTicketsWithItineraryUseCase(manager, findTicketsForTheJourneyUseCase);
  }
}
