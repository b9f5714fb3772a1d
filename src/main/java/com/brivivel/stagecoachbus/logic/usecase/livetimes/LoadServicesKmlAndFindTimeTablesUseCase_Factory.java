/*
 * Dagger factory for LoadServicesKmlAndFindTimeTablesUseCase: get() resolves a VehiclesApiService,
 * a FindServiceTimetableUseCase and a KmlRepository from its three providers and passes them to a
 * new use case; nothing is cached here.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.KmlRepository;
import com.brivivel.stagecoachbus.service.VehiclesApiService;

import javax.inject.Provider;

public final class LoadServicesKmlAndFindTimeTablesUseCase_Factory implements Factory {
  private final Provider serviceProvider;

  private final Provider fstucProvider;

  private final Provider repositoryProvider;

  public LoadServicesKmlAndFindTimeTablesUseCase_Factory(
      Provider serviceProvider,
      Provider fstucProvider,
      Provider repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.fstucProvider = fstucProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadServicesKmlAndFindTimeTablesUseCase get() {
    // Each call asks all three providers again, so whether dependencies are shared is up to those
    // providers.
    return newInstance((VehiclesApiService) serviceProvider.get(),
        (FindServiceTimetableUseCase) fstucProvider.get(), (KmlRepository) repositoryProvider.get());
  }

  /** Proxies {@link LoadServicesKmlAndFindTimeTablesUseCase#LoadServicesKmlAndFindTimeTablesUseCase}. */
  public static LoadServicesKmlAndFindTimeTablesUseCase newInstance(
      VehiclesApiService vehiclesApiService, FindServiceTimetableUseCase fstuc,
      KmlRepository kmlRepository) {
    // Arguments must keep the constructor's order: service, timetable use case, then repository.
    return new LoadServicesKmlAndFindTimeTablesUseCase(vehiclesApiService, fstuc, kmlRepository);
  }
}
