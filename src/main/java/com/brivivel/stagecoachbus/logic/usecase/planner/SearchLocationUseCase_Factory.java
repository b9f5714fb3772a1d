/*
 * Creates a SearchLocationUseCase from a TisServiceManager taken from the stored provider each
 * time get() is called.
 */
package com.brivivel.stagecoachbus.logic.usecase.planner;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.TisServiceManager;

import javax.inject.Provider;

public final class SearchLocationUseCase_Factory implements Factory {
  private final Provider managerProvider;

  public SearchLocationUseCase_Factory(Provider managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SearchLocationUseCase get() {
    return newInstance((TisServiceManager) managerProvider.get());
  }

  /**
   * Builds the use case directly from a manager, skipping the provider and its cast.
   */
  public static SearchLocationUseCase newInstance(TisServiceManager manager) {
    return new SearchLocationUseCase(manager);
  }
}
