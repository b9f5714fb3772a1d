package com.brivivel.stagecoachbus.logic.usecase.planner;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.KmlRepository;

import j6.a_2;

/**
 * Each get() builds a new GetKmlUseCase. The provider must yield a KmlRepository or the cast
 * throws.
 */
public final class GetKmlUseCase_Factory implements d_2 {
  private final a_2 repositoryProvider;

  public GetKmlUseCase_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetKmlUseCase get() {
    return newInstance((KmlRepository) repositoryProvider.get());
  }

  public static GetKmlUseCase newInstance(KmlRepository repository) {
    return new GetKmlUseCase(repository);
  }
}
