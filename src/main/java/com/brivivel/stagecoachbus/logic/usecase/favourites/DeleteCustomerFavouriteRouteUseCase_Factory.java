/*
 * Supplies DeleteCustomerFavouriteRouteUseCase objects to Dagger, wrapping a FavouritesManager
 * resolved through a provider in get() and passed to newInstance.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;

import javax.inject.Provider;

public final class DeleteCustomerFavouriteRouteUseCase_Factory implements Factory<DeleteCustomerFavouriteRouteUseCase> {
  private final Provider<FavouritesManager> managerProvider;

  /**
   * The provider is kept unresolved, so its value is looked up once per get() call.
   */
  public DeleteCustomerFavouriteRouteUseCase_Factory(Provider<FavouritesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DeleteCustomerFavouriteRouteUseCase get() {
    // A fresh use case results from every call, around the manager the provider returns then.
    return newInstance(managerProvider.get());
  }

  public static DeleteCustomerFavouriteRouteUseCase newInstance(FavouritesManager manager) {
    return new DeleteCustomerFavouriteRouteUseCase(manager);
  }
}
