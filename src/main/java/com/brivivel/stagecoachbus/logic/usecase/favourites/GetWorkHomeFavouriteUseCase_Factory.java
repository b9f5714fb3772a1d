/*
 * Supplies GetWorkHomeFavouriteUseCase instances to Dagger around a FavouritesManager, which get()
 * resolves and newInstance passes to the constructor.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;

import javax.inject.Provider;

public final class GetWorkHomeFavouriteUseCase_Factory implements Factory<GetWorkHomeFavouriteUseCase> {
  private final Provider<FavouritesManager> managerProvider;

  /**
   * The provider is not null-checked; a null one fails only in get().
   */
  public GetWorkHomeFavouriteUseCase_Factory(Provider<FavouritesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public GetWorkHomeFavouriteUseCase get() {
    // Every call returns a fresh use case around whatever manager the provider returns then.
    return newInstance(managerProvider.get());
  }

  public static GetWorkHomeFavouriteUseCase newInstance(FavouritesManager manager) {
    return new GetWorkHomeFavouriteUseCase(manager);
  }
}
