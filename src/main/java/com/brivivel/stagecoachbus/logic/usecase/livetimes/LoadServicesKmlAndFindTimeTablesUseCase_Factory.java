package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.KmlRepository;
import com.brivivel.stagecoachbus.service.VehiclesApiService;

import j6.a_2;

public final class LoadServicesKmlAndFindTimeTablesUseCase_Factory implements d_2 {
  private final a_2 serviceProvider;

  private final a_2 fstucProvider;

  private final a_2 repositoryProvider;

  /**
   * Providers are stored in constructor order: vehicles service, timetable finder, KML repository.
   */
  public LoadServicesKmlAndFindTimeTablesUseCase_Factory(
      a_2 serviceProvider,
      a_2 fstucProvider,
      a_2 repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.fstucProvider = fstucProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new use case. The argument order must match the use case constructor, and
   * the casts fail if a provider yields another type.
   */
  @Override
  public LoadServicesKmlAndFindTimeTablesUseCase get() {
    return newInstance((VehiclesApiService) serviceProvider.get(),
        (FindServiceTimetableUseCase) fstucProvider.get(), (KmlRepository) repositoryProvider.get());
  }

  /** Proxies {@link LoadServicesKmlAndFindTimeTablesUseCase#LoadServicesKmlAndFindTimeTablesUseCase}. */
  public static LoadServicesKmlAndFindTimeTablesUseCase newInstance(
      VehiclesApiService vehiclesApiService, FindServiceTimetableUseCase fstuc,
      KmlRepository kmlRepository) {
    return new LoadServicesKmlAndFindTimeTablesUseCase(vehiclesApiService, fstuc, kmlRepository);
  }
}
