/*
 * Supplies a FindServiceTimetableByColumnIdUseCase built from a TisRepository and a
 * TimetableServiceMapper, both read from injected sources on every get() call. The two values are
 * passed to AppModules.Companion.providesFindServiceTimetableByColumnIdUseCase, and its result is
 * checked for null before it is returned. create and the constructor are interchangeable ways to
 * wire the two sources.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.TisRepository;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.FindServiceTimetableByColumnIdUseCase;
import com.brivivel.stagecoachbus.logic.usecase.livetimes.TimetableServiceMapper;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesFindServiceTimetableByColumnIdUseCaseFactory implements Factory {
  private final Provider tisRepositoryProvider;

  /**
   * get() reads this source second, after tisRepositoryProvider, because Java evaluates call
   * arguments left to right.
   */
  private final Provider timetableServiceMapperProvider;

  public AppModules_Companion_ProvidesFindServiceTimetableByColumnIdUseCaseFactory(
      Provider tisRepositoryProvider,
      Provider timetableServiceMapperProvider) {
    this.tisRepositoryProvider = tisRepositoryProvider;
    this.timetableServiceMapperProvider = timetableServiceMapperProvider;
  }

  @Override
  public FindServiceTimetableByColumnIdUseCase get() {
    return providesFindServiceTimetableByColumnIdUseCase((TisRepository) tisRepositoryProvider.get(), (TimetableServiceMapper) timetableServiceMapperProvider.get());
  }

  public static AppModules_Companion_ProvidesFindServiceTimetableByColumnIdUseCaseFactory create(
      Provider tisRepositoryProvider,
      Provider timetableServiceMapperProvider) {
    return new AppModules_Companion_ProvidesFindServiceTimetableByColumnIdUseCaseFactory(tisRepositoryProvider, timetableServiceMapperProvider);
  }

  public static FindServiceTimetableByColumnIdUseCase providesFindServiceTimetableByColumnIdUseCase(
      TisRepository tisRepository, TimetableServiceMapper timetableServiceMapper) {
    // This can be called without a factory instance when both dependencies are already at hand. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesFindServiceTimetableByColumnIdUseCase(tisRepository, timetableServiceMapper));
  }
}
