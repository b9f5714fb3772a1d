/*
 * Builds a ThreeDSecureAuthInteractor from one GooglePayRepository provider. get() reads that
 * provider and hands the result to newInstance, which only calls the constructor. The same
 * repository type also feeds TakeBpsPaymentInteractor_Factory, where it is named
 * bpsAuthRepository.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment;

import dagger.internal.Factory;

import com.brivivel.bps.repository.GooglePayRepository;

import javax.inject.Provider;

public final class ThreeDSecureAuthInteractor_Factory implements Factory<ThreeDSecureAuthInteractor> {
  private final Provider<GooglePayRepository> repositoryProvider;

  public ThreeDSecureAuthInteractor_Factory(Provider<GooglePayRepository> repositoryProvider) {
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
