package com.brivivel.stagecoachbus.logic.usecase.ticketfinder;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.TisServiceManager;

import j6.a_2;

/**
 * Each get() builds a new FindTicketsWithItineraryUseCase.
 */
public final class FindTicketsWithItineraryUseCase_Factory implements d_2 {
  private final a_2 managerProvider;

  private final a_2 useCaseProvider;

  public FindTicketsWithItineraryUseCase_Factory(a_2 managerProvider,
      a_2 useCaseProvider) {
    this.managerProvider = managerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FindTicketsWithItineraryUseCase get() {
    // useCaseProvider must yield a FindTicketsForTheJourneyUseCase or the cast throws. Whether
    // that instance is shared depends on the provider.
    return newInstance((TisServiceManager) managerProvider.get(), (FindTicketsForTheJourneyUseCase) useCaseProvider.get());
  }

  public static FindTicketsWithItineraryUseCase newInstance(TisServiceManager manager,
      FindTicketsForTheJourneyUseCase findTicketsForTheJourneyUseCase) {
    return new FindTicketsWithItineraryUseCase(manager, findTicketsForTheJourneyUseCase);
  }
}
