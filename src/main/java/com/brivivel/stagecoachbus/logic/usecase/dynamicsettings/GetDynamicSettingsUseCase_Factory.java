/*
 * Creates GetDynamicSettingsUseCase objects for Dagger from a SecureApiServiceRepository provider;
 * get() resolves it per call and newInstance holds the constructor call.
 */
package com.brivivel.stagecoachbus.logic.usecase.dynamicsettings;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;

import javax.inject.Provider;

public final class GetDynamicSettingsUseCase_Factory implements Factory<GetDynamicSettingsUseCase> {
  private final Provider<SecureApiServiceRepository> repositoryProvider;

  /**
   * The provider must be non-null, because get() dereferences it unchecked.
   */
  public GetDynamicSettingsUseCase_Factory(
      Provider<SecureApiServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDynamicSettingsUseCase get() {
    // Every call yields a new use case built around the repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetDynamicSettingsUseCase newInstance(SecureApiServiceRepository repository) {
    return new GetDynamicSettingsUseCase(repository);
  }
}
