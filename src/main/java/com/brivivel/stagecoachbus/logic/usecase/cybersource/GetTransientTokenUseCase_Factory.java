/*
 * Provides GetTransientTokenUseCase instances to Dagger from a CybersourceRepository provider.
 * Unlike the sibling factories, newInstance here returns a factory wrapping the provider, and
 * createUseCase is the method that builds the use case itself.
 */
package com.brivivel.stagecoachbus.logic.usecase.cybersource;

import dagger.internal.Factory;

import com.brivivel.bps.repository.CybersourceRepository;

import javax.inject.Provider;

public final class GetTransientTokenUseCase_Factory implements Factory<GetTransientTokenUseCase> {
  private final Provider<CybersourceRepository> repositoryProvider;

  public GetTransientTokenUseCase_Factory(Provider<CybersourceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransientTokenUseCase get() {
    // The repository is resolved on every call, so each call returns a new use case.
    return createUseCase(repositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory without resolving it; use createUseCase to get a use
   * case directly.
   */
  public static GetTransientTokenUseCase_Factory newInstance(
      Provider<CybersourceRepository> repositoryProvider) {
    return new GetTransientTokenUseCase_Factory(repositoryProvider);
  }

  /**
   * Holds the only constructor call, so changes to the use case's arguments belong here and in
   * get().
   */
  public static GetTransientTokenUseCase createUseCase(CybersourceRepository repository) {
    return new GetTransientTokenUseCase(repository);
  }
}
