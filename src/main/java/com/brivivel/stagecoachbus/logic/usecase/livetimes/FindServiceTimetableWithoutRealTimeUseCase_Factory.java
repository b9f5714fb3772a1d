/*
 * Dagger factory that builds FindServiceTimetableWithoutRealTimeUseCase from a timetable
 * repository provider and a timetable mapper provider.
 */
package com.brivivel.stagecoachbus.logic.usecase.livetimes;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.TisRepository;

import javax.inject.Provider;

public final class FindServiceTimetableWithoutRealTimeUseCase_Factory implements Factory<FindServiceTimetableWithoutRealTimeUseCase> {
  private final Provider<TisRepository> repositoryProvider;

  private final Provider<TimetableServiceMapper> mapperProvider;

  public FindServiceTimetableWithoutRealTimeUseCase_Factory(
      Provider<TisRepository> repositoryProvider,
      Provider<TimetableServiceMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FindServiceTimetableWithoutRealTimeUseCase get() {
    // Each call reads both providers and returns a newly constructed use case, so sharing of the
    // repository and mapper depends on how those providers are bound.
    return newFindServiceTimetableWithoutRealTimeUseCase(repositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static path taking the collaborators directly, in constructor order, for code that does not go
   * through providers.
   */
  public static FindServiceTimetableWithoutRealTimeUseCase newFindServiceTimetableWithoutRealTimeUseCase(
      TisRepository repository, TimetableServiceMapper timetableServiceMapper) {
    return new FindServiceTimetableWithoutRealTimeUseCase(repository, timetableServiceMapper);
  }
}
