/*
 * Dagger factory that builds the fleet-number timetable use case from a vehicles API service
 * provider and a provider of the service timetable use case.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.VehiclesApiService;

import javax.inject.Provider;

public final class FindVehicleTimeTableByFleetNumberUseCase_Factory implements Factory<FindVehicleTimeTableByFleetNumberUseCase> {
  private final Provider<VehiclesApiService> serviceProvider;

  private final Provider<FindServiceTimetableUseCase> findServiceTimetableUseCaseProvider;

  public FindVehicleTimeTableByFleetNumberUseCase_Factory(
      Provider<VehiclesApiService> serviceProvider,
      Provider<FindServiceTimetableUseCase> findServiceTimetableUseCaseProvider) {
    this.serviceProvider = serviceProvider;
    this.findServiceTimetableUseCaseProvider = findServiceTimetableUseCaseProvider;
  }

  @Override
  public FindVehicleTimeTableByFleetNumberUseCase get() {
    // The service timetable use case stores its last fetched timetable in a field, so whether that
    // state is shared between vehicle lookups depends on whether its provider returns the same
    // instance.
    return newFindVehicleTimeTableByFleetNumberUseCase(serviceProvider.get(), findServiceTimetableUseCaseProvider.get());
  }

  /**
   * Static path for direct construction.
   */
  public static FindVehicleTimeTableByFleetNumberUseCase newFindVehicleTimeTableByFleetNumberUseCase(
      VehiclesApiService service, FindServiceTimetableUseCase findServiceTimetableUseCase) {
    return new FindVehicleTimeTableByFleetNumberUseCase(service, findServiceTimetableUseCase);
  }
}
