/*
 * Dagger factory for the service timetable use case, supplying a service manager and a database
 * provider.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TisServiceManager;

import javax.inject.Provider;

public final class FindServiceTimetableUseCase_Factory implements Factory<FindServiceTimetableUseCase> {
  private final Provider<TisServiceManager> managerProvider;

  private final Provider<DatabaseProvider> databaseProvider;

  public FindServiceTimetableUseCase_Factory(Provider<TisServiceManager> managerProvider,
      Provider<DatabaseProvider> databaseProvider) {
    this.managerProvider = managerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FindServiceTimetableUseCase get() {
    // Builds a new use case on each call; the use case keeps its last timetable and progress
    // subject in fields, so each new instance starts with no stored timetable.
    return newFindServiceTimetableUseCase(managerProvider.get(), databaseProvider.get());
  }

  /**
   * Static path for direct construction, in constructor order.
   */
  public static FindServiceTimetableUseCase newFindServiceTimetableUseCase(
      TisServiceManager tisServiceManager, DatabaseProvider databaseProvider) {
    return new FindServiceTimetableUseCase(tisServiceManager, databaseProvider);
  }
}
