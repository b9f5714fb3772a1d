/*
 * Builds a CompleteBpsPaymentInteractor from three providers: a payment repository, a secure
 * user-info manager and a completion-model mapper. get() takes one value from each provider and
 * hands them to newInstance, which only calls the constructor. Code that already holds the three
 * values can call newInstance directly and skip the providers.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment;

import dagger.internal.Factory;

import com.brivivel.bps.repository.PaymentRepository;
import com.brivivel.core.cache.SecureUserInfoManager;

import javax.inject.Provider;

import com.brivivel.bps.mapper.CompletePaymentModelMapper;

public final class CompleteBpsPaymentInteractor_Factory implements Factory<CompleteBpsPaymentInteractor> {
  private final Provider<PaymentRepository> repositoryProvider;

  private final Provider<SecureUserInfoManager> userInfoManagerProvider;

  private final Provider<CompletePaymentModelMapper> paymentServiceProvider;

  public CompleteBpsPaymentInteractor_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<SecureUserInfoManager> userInfoManagerProvider,
      Provider<CompletePaymentModelMapper> paymentServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public CompleteBpsPaymentInteractor get() {
    // Every call asks each provider again and builds a new interactor. Whether the repository,
    // manager and mapper are shared with other objects depends on how those providers are scoped,
    // not on this factory.
    return newInstance(repositoryProvider.get(), userInfoManagerProvider.get(), paymentServiceProvider.get());
  }

  public static CompleteBpsPaymentInteractor newInstance(PaymentRepository repository,
      SecureUserInfoManager userInfoManager, CompletePaymentModelMapper paymentService) {
    return new CompleteBpsPaymentInteractor(repository, userInfoManager, paymentService);
  }
}
