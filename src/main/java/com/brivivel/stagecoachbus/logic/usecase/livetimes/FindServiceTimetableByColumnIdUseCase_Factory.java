/*
 * Dagger factory for the column-id timetable use case, pairing a timetable repository provider
 * with a timetable mapper provider.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.TisRepository;

import javax.inject.Provider;

public final class FindServiceTimetableByColumnIdUseCase_Factory implements Factory<FindServiceTimetableByColumnIdUseCase> {
  private final Provider<TisRepository> repositoryProvider;

  private final Provider<TimetableServiceMapper> mapperProvider;

  public FindServiceTimetableByColumnIdUseCase_Factory(
      Provider<TisRepository> repositoryProvider,
      Provider<TimetableServiceMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FindServiceTimetableByColumnIdUseCase get() {
    // Every call builds a new use case, and the repository and mapper are fetched from their
    // providers at that moment, so sharing depends on their bindings.
    return newFindServiceTimetableByColumnIdUseCase(repositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static path for direct construction, with arguments in constructor order.
   */
  public static FindServiceTimetableByColumnIdUseCase newFindServiceTimetableByColumnIdUseCase(
      TisRepository repository, TimetableServiceMapper timetableServiceMapper) {
    return new FindServiceTimetableByColumnIdUseCase(repository, timetableServiceMapper);
  }
}
