package com.brivivel.stagecoachbus.logic.usecase.planner;

import J5.d_2;

import com.brivivel.stagecoachbus.service.VehiclesApiService;

import j6.a_2;

/**
 * Each get() returns a new FindVehiclesUseCase built from whatever VehiclesApiService the provider
 * yields. A mismatched type throws ClassCastException.
 */
public final class FindVehiclesUseCase_Factory implements d_2 {
  private final a_2 serviceProvider;

  public FindVehiclesUseCase_Factory(a_2 serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FindVehiclesUseCase get() {
    return newInstance((VehiclesApiService) serviceProvider.get());
  }

  public static FindVehiclesUseCase newInstance(VehiclesApiService service) {
    return new FindVehiclesUseCase(service);
  }
}
