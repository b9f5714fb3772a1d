package com.brivivel.stagecoachbus.logic.usecase.network;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.NetworkStateRepository;

import j6.a_2;

/**
 * Builds a new GetCurrentNetworkConnectionUseCase on every get(). Nothing here caches the result.
 */
public final class GetCurrentNetworkConnectionUseCase_Factory implements d_2 {
  private final a_2 repositoryProvider;

  public GetCurrentNetworkConnectionUseCase_Factory(a_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentNetworkConnectionUseCase get() {
    // The cast throws ClassCastException unless the provider yields a NetworkStateRepository.
    return newInstance((NetworkStateRepository) repositoryProvider.get());
  }

  public static GetCurrentNetworkConnectionUseCase newInstance(
      NetworkStateRepository repository) {
    return new GetCurrentNetworkConnectionUseCase(repository);
  }
}
