/*
 * Builds UpdateHomeOrWorkLocationUseCase instances for Dagger from a FavouritesManager provider;
 * get() resolves it and newInstance holds the constructor call.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;

import javax.inject.Provider;

public final class UpdateHomeOrWorkLocationUseCase_Factory implements Factory<UpdateHomeOrWorkLocationUseCase> {
  private final Provider<FavouritesManager> managerProvider;

  /**
   * The provider must be non-null, because get() dereferences it without checking.
   */
  public UpdateHomeOrWorkLocationUseCase_Factory(Provider<FavouritesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UpdateHomeOrWorkLocationUseCase get() {
    // Each call yields a new use case, built around the manager the provider returns at that
    // moment.
    return newInstance(managerProvider.get());
  }

  public static UpdateHomeOrWorkLocationUseCase newInstance(FavouritesManager manager) {
    return new UpdateHomeOrWorkLocationUseCase(manager);
  }
}
