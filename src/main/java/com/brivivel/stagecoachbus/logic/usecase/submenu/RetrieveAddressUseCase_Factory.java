/*
 * Creates a RetrieveAddressUseCase from a LoqateRepository taken from the stored provider each
 * time get() is called.
 */
package com.brivivel.stagecoachbus.logic.usecase.submenu;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.LoqateRepository;

import javax.inject.Provider;

public final class RetrieveAddressUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public RetrieveAddressUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RetrieveAddressUseCase get() {
    return newInstance((LoqateRepository) repositoryProvider.get());
  }

  /**
   * Builds the use case directly from a repository, with no provider or cast involved.
   */
  public static RetrieveAddressUseCase newInstance(LoqateRepository repository) {
    return new RetrieveAddressUseCase(repository);
  }
}
