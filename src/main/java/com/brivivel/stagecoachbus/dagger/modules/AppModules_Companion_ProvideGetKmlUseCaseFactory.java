package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.KmlRepository;
import com.brivivel.stagecoachbus.logic.usecase.planner.GetKmlUseCase;

import j6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideGetKmlUseCaseFactory implements d_2 {
  private final a_2 repositoryProvider;

  public AppModules_Companion_ProvideGetKmlUseCaseFactory(
      a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // repositoryProvider must yield a KmlRepository, or the cast throws ClassCastException.
  @Override
  public GetKmlUseCase get() {
    return provideGetKmlUseCase((KmlRepository) repositoryProvider.get());
  }

  public static AppModules_Companion_ProvideGetKmlUseCaseFactory create(
      a_2 repositoryProvider) {
    return new AppModules_Companion_ProvideGetKmlUseCaseFactory(repositoryProvider);
  }

  // The result passes through g_2.d and is then cast to GetKmlUseCase.
  public static GetKmlUseCase provideGetKmlUseCase(KmlRepository repository) {
    return (GetKmlUseCase) g_2.d(AppModules.Companion.provideGetKmlUseCase(repository));
  }
}
