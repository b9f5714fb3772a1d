package com.brivivel.stagecoachbus.views.buy.takepayment;

import J5.d_2;

import com.brivivel.bps.repository.PaymentRepository;
import com.brivivel.core.cache.SecureUserInfoManager;

import j6.a_2;

import mapper.CompletePaymentModelMapper;

/**
 * Builds a CompleteBpsPaymentInteractor from three providers. Each call to get() asks every
 * provider again, so there is no caching here.
 */
public final class CompleteBpsPaymentInteractor_Factory implements d_2<CompleteBpsPaymentInteractor> {
  private final a_2<PaymentRepository> repositoryProvider;

  private final a_2<SecureUserInfoManager> userInfoManagerProvider;

  /**
   * Despite the field name, this supplies the CompletePaymentModelMapper that is passed as the
   * third constructor argument.
   */
  private final a_2<CompletePaymentModelMapper> paymentServiceProvider;

  public CompleteBpsPaymentInteractor_Factory(a_2<PaymentRepository> repositoryProvider,
      a_2<SecureUserInfoManager> userInfoManagerProvider,
      a_2<CompletePaymentModelMapper> paymentServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  @Override
  public CompleteBpsPaymentInteractor get() {
    return newInstance(repositoryProvider.get(), userInfoManagerProvider.get(), paymentServiceProvider.get());
  }

  /**
   * The argument order must match the CompleteBpsPaymentInteractor constructor, because all three
   * are passed positionally.
   */
  public static CompleteBpsPaymentInteractor newInstance(PaymentRepository repository,
      SecureUserInfoManager userInfoManager, CompletePaymentModelMapper paymentService) {
    return new CompleteBpsPaymentInteractor(repository, userInfoManager, paymentService);
  }
}
