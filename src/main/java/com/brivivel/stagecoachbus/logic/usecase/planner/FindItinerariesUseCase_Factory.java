package com.brivivel.stagecoachbus.logic.usecase.planner;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase;
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao;

import j6.a_2;

/**
 * Each get() yields a new FindItinerariesUseCase and fetches both dependencies from their
 * providers again.
 */
public final class FindItinerariesUseCase_Factory implements d_2 {
  private final a_2 itineraryUseCaseProvider;

  private final a_2 journeyHistoryDaoProvider;

  public FindItinerariesUseCase_Factory(a_2 itineraryUseCaseProvider,
      a_2 journeyHistoryDaoProvider) {
    this.itineraryUseCaseProvider = itineraryUseCaseProvider;
    this.journeyHistoryDaoProvider = journeyHistoryDaoProvider;
  }

  @Override
  public FindItinerariesUseCase get() {
    // Arguments must follow newInstance's order: the itinerary use case first, then the journey
    // history DAO. A swapped provider fails the cast when this runs.
    return newInstance((GetItineraryUseCase) itineraryUseCaseProvider.get(), (JourneyHistoryDao) journeyHistoryDaoProvider.get());
  }

  /**
   * Static alternative to the constructor. It takes the providers in the same order.
   */
  public static FindItinerariesUseCase_Factory create(
      a_2 itineraryUseCaseProvider,
      a_2 journeyHistoryDaoProvider) {
    return new FindItinerariesUseCase_Factory(itineraryUseCaseProvider, journeyHistoryDaoProvider);
  }

  public static FindItinerariesUseCase newInstance(GetItineraryUseCase itineraryUseCase,
      JourneyHistoryDao journeyHistoryDao) {
    return new FindItinerariesUseCase(itineraryUseCase, journeyHistoryDao);
  }
}
