/*
 * Builds DeleteCustomerFavouriteStopsUseCase instances for Dagger from a FavouritesManager
 * provider; get() resolves it and newInstance calls the constructor.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;

import javax.inject.Provider;

public final class DeleteCustomerFavouriteStopsUseCase_Factory implements Factory<DeleteCustomerFavouriteStopsUseCase> {
  private final Provider<FavouritesManager> managerProvider;

  /**
   * A null provider is not rejected here and only fails when get() runs.
   */
  public DeleteCustomerFavouriteStopsUseCase_Factory(Provider<FavouritesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DeleteCustomerFavouriteStopsUseCase get() {
    // Every call returns a new use case, built around the manager the provider returns at that
    // moment.
    return newInstance(managerProvider.get());
  }

  public static DeleteCustomerFavouriteStopsUseCase newInstance(FavouritesManager manager) {
    return new DeleteCustomerFavouriteStopsUseCase(manager);
  }
}
