/*
 * Builds a GetCurrentNetworkConnectionUseCase on each get() call by taking a
 * NetworkStateRepository from the stored provider and passing it to newInstance.
 */
package com.brivivel.stagecoachbus.logic.usecase.network;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.NetworkStateRepository;

import javax.inject.Provider;

public final class GetCurrentNetworkConnectionUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  public GetCurrentNetworkConnectionUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentNetworkConnectionUseCase get() {
    // The provider is a raw type, so its value is checked only by this cast; a provider of another
    // type fails with ClassCastException here.
    return newInstance((NetworkStateRepository) repositoryProvider.get());
  }

  public static GetCurrentNetworkConnectionUseCase newInstance(
      NetworkStateRepository repository) {
    return new GetCurrentNetworkConnectionUseCase(repository);
  }
}
