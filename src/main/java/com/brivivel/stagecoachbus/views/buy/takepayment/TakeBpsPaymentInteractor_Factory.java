/*
 * Builds a TakeBpsPaymentInteractor from four providers: a payment repository, a Google Pay
 * repository, a secure user-info manager and a take-payment model mapper. get() reads each
 * provider once, in constructor order, and passes the results to newInstance, which only calls the
 * constructor. Callers that already hold the four values can use newInstance without any
 * providers.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment;

import dagger.internal.Factory;

import com.brivivel.bps.repository.GooglePayRepository;
import com.brivivel.bps.repository.PaymentRepository;
import com.brivivel.core.cache.SecureUserInfoManager;

import javax.inject.Provider;

import com.brivivel.bps.mapper.TakePaymentModelMapper;

public final class TakeBpsPaymentInteractor_Factory implements Factory<TakeBpsPaymentInteractor> {
  private final Provider<PaymentRepository> repositoryProvider;

  /**
   * Supplies the GooglePayRepository, which reaches the constructor as its second argument,
   * bpsAuthRepository.
   */
  private final Provider<GooglePayRepository> bpsAuthRepositoryProvider;

  private final Provider<SecureUserInfoManager> userInfoManagerProvider;

  private final Provider<TakePaymentModelMapper> paymentServiceProvider;

  public TakeBpsPaymentInteractor_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<GooglePayRepository> bpsAuthRepositoryProvider,
      Provider<SecureUserInfoManager> userInfoManagerProvider,
      Provider<TakePaymentModelMapper> paymentServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bpsAuthRepositoryProvider = bpsAuthRepositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public TakeBpsPaymentInteractor get() {
    // Providers are read left to right, so any side effects of their get() run in that order, and
    // each call yields a new interactor.
    return newInstance(repositoryProvider.get(), bpsAuthRepositoryProvider.get(), userInfoManagerProvider.get(), paymentServiceProvider.get());
  }

  public static TakeBpsPaymentInteractor newInstance(PaymentRepository repository,
      GooglePayRepository bpsAuthRepository, SecureUserInfoManager userInfoManager,
      TakePaymentModelMapper paymentService) {
    return new TakeBpsPaymentInteractor(repository, bpsAuthRepository, userInfoManager, paymentService);
  }
}
