package com.brivivel.stagecoachbus.views.buy.takepayment;

import J5.d_2;

import com.brivivel.bps.repository.GooglePayRepository;
import com.brivivel.bps.repository.PaymentRepository;
import com.brivivel.core.cache.SecureUserInfoManager;

import j6.a_2;

import mapper.TakePaymentModelMapper;

/**
 * Builds a TakeBpsPaymentInteractor from four providers. Every get() call pulls fresh values from
 * each provider, so there is no caching in this class.
 */
public final class TakeBpsPaymentInteractor_Factory implements d_2<TakeBpsPaymentInteractor> {
  private final a_2<PaymentRepository> repositoryProvider;

  /**
   * Despite the field name, this supplies a GooglePayRepository, passed as the second constructor
   * argument.
   */
  private final a_2<GooglePayRepository> bpsAuthRepositoryProvider;

  private final a_2<SecureUserInfoManager> userInfoManagerProvider;

  /**
   * Supplies the TakePaymentModelMapper that is passed as the last constructor argument.
   */
  private final a_2<TakePaymentModelMapper> paymentServiceProvider;

  public TakeBpsPaymentInteractor_Factory(a_2<PaymentRepository> repositoryProvider,
      a_2<GooglePayRepository> bpsAuthRepositoryProvider,
      a_2<SecureUserInfoManager> userInfoManagerProvider,
      a_2<TakePaymentModelMapper> paymentServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bpsAuthRepositoryProvider = bpsAuthRepositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public TakeBpsPaymentInteractor get() {
    return newInstance(repositoryProvider.get(), bpsAuthRepositoryProvider.get(), userInfoManagerProvider.get(), paymentServiceProvider.get());
  }

  /**
   * Arguments are forwarded positionally. Reordering the parameters of either this method or the
   * constructor silently swaps dependencies of the same type.
   */
  public static TakeBpsPaymentInteractor newInstance(PaymentRepository repository,
      GooglePayRepository bpsAuthRepository, SecureUserInfoManager userInfoManager,
      TakePaymentModelMapper paymentService) {
    return new TakeBpsPaymentInteractor(repository, bpsAuthRepository, userInfoManager, paymentService);
  }
}
