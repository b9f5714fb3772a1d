package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.TisRepository;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableByColumnIdUseCase;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.TimetableServiceMapper;

import j6.a_2;

/**
 * Needs a TisRepository and a TimetableServiceMapper. Both sources share one declared type, so
 * passing them in the wrong order compiles and fails only when get() casts.
 */
public final class AppModules_Companion_ProvidesFindServiceTimetableByColumnIdUseCaseFactory implements d_2 {
  private final a_2 tisRepositoryProvider;

  private final a_2 timetableServiceMapperProvider;

  public AppModules_Companion_ProvidesFindServiceTimetableByColumnIdUseCaseFactory(
      a_2 tisRepositoryProvider,
      a_2 timetableServiceMapperProvider) {
    this.tisRepositoryProvider = tisRepositoryProvider;
    this.timetableServiceMapperProvider = timetableServiceMapperProvider;
  }

  @Override
  public FindServiceTimetableByColumnIdUseCase get() {
    // The repository source is read before the mapper source, and nothing is cached between calls.
    return providesFindServiceTimetableByColumnIdUseCase((TisRepository) tisRepositoryProvider.get(), (TimetableServiceMapper) timetableServiceMapperProvider.get());
  }

  public static AppModules_Companion_ProvidesFindServiceTimetableByColumnIdUseCaseFactory create(
      a_2 tisRepositoryProvider,
      a_2 timetableServiceMapperProvider) {
    return new AppModules_Companion_ProvidesFindServiceTimetableByColumnIdUseCaseFactory(tisRepositoryProvider, timetableServiceMapperProvider);
  }

  /**
   * Callable directly with both values, bypassing the sources.
   */
  public static FindServiceTimetableByColumnIdUseCase providesFindServiceTimetableByColumnIdUseCase(
      TisRepository tisRepository, TimetableServiceMapper timetableServiceMapper) {
    return (FindServiceTimetableByColumnIdUseCase) g_2.d(AppModules.Companion.providesFindServiceTimetableByColumnIdUseCase(tisRepository, timetableServiceMapper));
  }
}
