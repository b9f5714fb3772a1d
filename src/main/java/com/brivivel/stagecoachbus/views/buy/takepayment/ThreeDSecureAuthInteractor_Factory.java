package com.brivivel.stagecoachbus.views.buy.takepayment;

import J5.d_2;

import com.brivivel.bps.repository.GooglePayRepository;

import j6.a_2;

/**
 * Builds a ThreeDSecureAuthInteractor from one GooglePayRepository provider, queried on every
 * get().
 */
public final class ThreeDSecureAuthInteractor_Factory implements d_2<ThreeDSecureAuthInteractor> {
  private final a_2<GooglePayRepository> repositoryProvider;

  public ThreeDSecureAuthInteractor_Factory(a_2<GooglePayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ThreeDSecureAuthInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static ThreeDSecureAuthInteractor newInstance(GooglePayRepository repository) {
    return new ThreeDSecureAuthInteractor(repository);
  }
}
