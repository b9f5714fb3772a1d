package com.brivivel.stagecoachbus.logic.usecase.submenu;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.LoqateRepository;

import j6.a_2;

/**
 * Each get() builds a new RetrieveAddressUseCase. The provider must yield a LoqateRepository or
 * the cast throws.
 */
public final class RetrieveAddressUseCase_Factory implements d_2 {
  private final a_2 repositoryProvider;

  public RetrieveAddressUseCase_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetrieveAddressUseCase get() {
    return newInstance((LoqateRepository) repositoryProvider.get());
  }

  public static RetrieveAddressUseCase newInstance(LoqateRepository repository) {
    return new RetrieveAddressUseCase(repository);
  }
}
