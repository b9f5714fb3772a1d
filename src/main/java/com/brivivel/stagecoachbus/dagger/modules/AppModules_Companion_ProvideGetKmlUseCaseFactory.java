/*
 * Dagger factory for GetKmlUseCase: each get() pulls a KmlRepository from the stored provider and
 * passes it through the static method to AppModules.Companion.provideGetKmlUseCase, with nothing
 * cached between calls.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.KmlRepository;
import com.brivivel.stagecoachbus.logic.usecase.planner.GetKmlUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideGetKmlUseCaseFactory implements Factory {
  // Raw Provider; its value's type is only checked by the KmlRepository cast in get(), which
  // throws ClassCastException on a mismatch.
  private final Provider repositoryProvider;

  public AppModules_Companion_ProvideGetKmlUseCaseFactory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetKmlUseCase get() {
    return provideGetKmlUseCase((KmlRepository) repositoryProvider.get());
  }

  // Builds a new factory around the given provider on each call.
  public static AppModules_Companion_ProvideGetKmlUseCaseFactory create(
      Provider repositoryProvider) {
    return new AppModules_Companion_ProvideGetKmlUseCaseFactory(repositoryProvider);
  }

  // The result passes through Preconditions.checkNotNullFromProvides.
  public static GetKmlUseCase provideGetKmlUseCase(KmlRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideGetKmlUseCase(repository));
  }
}
