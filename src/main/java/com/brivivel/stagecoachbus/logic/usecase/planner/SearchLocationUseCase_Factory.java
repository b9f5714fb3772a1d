package com.brivivel.stagecoachbus.logic.usecase.planner;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.TisServiceManager;

import j6.a_2;

/**
 * Each get() builds a new SearchLocationUseCase. The provider must yield a TisServiceManager or
 * the cast throws.
 */
public final class SearchLocationUseCase_Factory implements d_2 {
  private final a_2 managerProvider;

  public SearchLocationUseCase_Factory(a_2 managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SearchLocationUseCase get() {
    return newInstance((TisServiceManager) managerProvider.get());
  }

  public static SearchLocationUseCase newInstance(TisServiceManager manager) {
    return new SearchLocationUseCase(manager);
  }
}
