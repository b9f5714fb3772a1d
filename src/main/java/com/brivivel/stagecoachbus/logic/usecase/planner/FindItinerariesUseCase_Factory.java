/*
 * Supplies FindItinerariesUseCase instances by pairing a GetItineraryUseCase with a
 * JourneyHistoryDao. Callers get a factory from the constructor or from create(), then call get(),
 * which reads both providers and passes the results to newInstance in that fixed order.
 */
package com.brivivel.stagecoachbus.logic.usecase.planner;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.usecase.itinerary.GetItineraryUseCase;
import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao;

import javax.inject.Provider;

public final class FindItinerariesUseCase_Factory implements Factory {
  private final Provider itineraryUseCaseProvider;

  private final Provider journeyHistoryDaoProvider;

  public FindItinerariesUseCase_Factory(Provider itineraryUseCaseProvider,
      Provider journeyHistoryDaoProvider) {
    this.itineraryUseCaseProvider = itineraryUseCaseProvider;
    this.journeyHistoryDaoProvider = journeyHistoryDaoProvider;
  }

  @Override
  public FindItinerariesUseCase get() {
    // Both providers are asked again on every call and a new use case is built each time, so this
    // factory keeps no instance of its own.
    return newInstance((GetItineraryUseCase) itineraryUseCaseProvider.get(), (JourneyHistoryDao) journeyHistoryDaoProvider.get());
  }

  /**
   * Works like the constructor; the providers must be given itinerary use case first and DAO
   * second, because they are stored untyped and cast only in get().
   */
  public static FindItinerariesUseCase_Factory create(
      Provider itineraryUseCaseProvider,
      Provider journeyHistoryDaoProvider) {
    return new FindItinerariesUseCase_Factory(itineraryUseCaseProvider, journeyHistoryDaoProvider);
  }

  public static FindItinerariesUseCase newInstance(GetItineraryUseCase itineraryUseCase,
      JourneyHistoryDao journeyHistoryDao) {
    return new FindItinerariesUseCase(itineraryUseCase, journeyHistoryDao);
  }
}
