/*
 * Creates DeleteCustomerFavouriteJourneyUseCase instances for Dagger around a FavouritesManager
 * from a provider; get() resolves it and newInstance makes the constructor call.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;

import javax.inject.Provider;

public final class DeleteCustomerFavouriteJourneyUseCase_Factory implements Factory<DeleteCustomerFavouriteJourneyUseCase> {
  private final Provider<FavouritesManager> managerProvider;

  /**
   * The provider must be non-null, because get() dereferences it without checking.
   */
  public DeleteCustomerFavouriteJourneyUseCase_Factory(Provider<FavouritesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DeleteCustomerFavouriteJourneyUseCase get() {
    // Each call builds a separate use case, around whatever manager the provider returns at that
    // moment.
    return newInstance(managerProvider.get());
  }

  public static DeleteCustomerFavouriteJourneyUseCase newInstance(FavouritesManager manager) {
    return new DeleteCustomerFavouriteJourneyUseCase(manager);
  }
}
