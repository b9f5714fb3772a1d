/*
 * Creates GetFavouriteLocationUseCase objects for Dagger, resolving a FavouritesManager provider
 * in get() and passing it to newInstance.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;

import javax.inject.Provider;

public final class GetFavouriteLocationUseCase_Factory implements Factory<GetFavouriteLocationUseCase> {
  private final Provider<FavouritesManager> managerProvider;

  /**
   * The provider is stored without being resolved or null-checked.
   */
  public GetFavouriteLocationUseCase_Factory(Provider<FavouritesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GetFavouriteLocationUseCase get() {
    // A new use case is built per call, around the manager the provider returns at that moment.
    return newInstance(managerProvider.get());
  }

  public static GetFavouriteLocationUseCase newInstance(FavouritesManager manager) {
    return new GetFavouriteLocationUseCase(manager);
  }
}
