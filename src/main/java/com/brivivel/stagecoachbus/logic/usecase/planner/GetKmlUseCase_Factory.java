/*
 * Creates a GetKmlUseCase from a KmlRepository taken from the stored provider each time get()
 * runs.
 */
package com.brivivel.stagecoachbus.logic.usecase.planner;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.KmlRepository;

import javax.inject.Provider;

public final class GetKmlUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public GetKmlUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetKmlUseCase get() {
    return newInstance((KmlRepository) repositoryProvider.get());
  }

  /**
   * Builds the use case directly from a repository, without a provider or a cast.
   */
  public static GetKmlUseCase newInstance(KmlRepository repository) {
    return new GetKmlUseCase(repository);
  }
}
