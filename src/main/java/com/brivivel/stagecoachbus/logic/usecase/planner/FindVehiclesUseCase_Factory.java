/*
 * Creates a FindVehiclesUseCase from a VehiclesApiService taken from the stored provider each time
 * get() is called.
 */
package com.brivivel.stagecoachbus.logic.usecase.planner;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.VehiclesApiService;

import javax.inject.Provider;

public final class FindVehiclesUseCase_Factory implements Factory {
  private final Provider serviceProvider;

  public FindVehiclesUseCase_Factory(Provider serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FindVehiclesUseCase get() {
    return newInstance((VehiclesApiService) serviceProvider.get());
  }

  /**
   * Builds the use case directly from a service, so a caller that already holds one needs no
   * provider.
   */
  public static FindVehiclesUseCase newInstance(VehiclesApiService service) {
    return new FindVehiclesUseCase(service);
  }
}
