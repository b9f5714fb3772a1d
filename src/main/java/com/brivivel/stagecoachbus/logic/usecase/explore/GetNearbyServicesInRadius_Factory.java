/*
 * Builds GetNearbyServicesInRadius instances for Dagger around a VehiclesApiService taken from a
 * provider, with get() resolving it and newInstance constructing.
 */
package com.brivivel.stagecoachbus.logic.usecase.explore;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.VehiclesApiService;

import javax.inject.Provider;

public final class GetNearbyServicesInRadius_Factory implements Factory<GetNearbyServicesInRadius> {
  private final Provider<VehiclesApiService> serviceProvider;

  /**
   * The provider is stored unresolved and is not null-checked.
   */
  public GetNearbyServicesInRadius_Factory(Provider<VehiclesApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetNearbyServicesInRadius get() {
    // A new use case is created on each call, around the service the provider returns then.
    return newInstance(serviceProvider.get());
  }

  public static GetNearbyServicesInRadius newInstance(VehiclesApiService service) {
    return new GetNearbyServicesInRadius(service);
  }
}
