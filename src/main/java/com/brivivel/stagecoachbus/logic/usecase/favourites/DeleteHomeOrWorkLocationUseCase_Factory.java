/*
 * Produces DeleteHomeOrWorkLocationUseCase instances for Dagger around a FavouritesManager; get()
 * resolves the provider and newInstance constructs.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;

import javax.inject.Provider;

public final class DeleteHomeOrWorkLocationUseCase_Factory implements Factory<DeleteHomeOrWorkLocationUseCase> {
  private final Provider<FavouritesManager> managerProvider;

  /**
   * The provider must be non-null, since get() dereferences it unchecked.
   */
  public DeleteHomeOrWorkLocationUseCase_Factory(Provider<FavouritesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DeleteHomeOrWorkLocationUseCase get() {
    // Each call creates a distinct use case around the manager the provider returns at that
    // moment.
    return newInstance(managerProvider.get());
  }

  public static DeleteHomeOrWorkLocationUseCase newInstance(FavouritesManager manager) {
    return new DeleteHomeOrWorkLocationUseCase(manager);
  }
}
