package com.brivivel.stagecoachbus.views.buy.takepayment;

import J5.d_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.MobileBasketRepository;

import j6.a_2;

/**
 * Builds a TakeBraintreePaymentInteractor from the user-info and basket providers. Each get() call
 * queries both providers again.
 */
public final class TakeBraintreePaymentInteractor_Factory implements d_2<TakeBraintreePaymentInteractor> {
  private final a_2<SecureUserInfoManager> userInfoManagerProvider;

  private final a_2<MobileBasketRepository> basketRepositoryProvider;

  public TakeBraintreePaymentInteractor_Factory(
      a_2<SecureUserInfoManager> userInfoManagerProvider,
      a_2<MobileBasketRepository> basketRepositoryProvider) {
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public TakeBraintreePaymentInteractor get() {
    return newInstance(userInfoManagerProvider.get(), basketRepositoryProvider.get())
    ;
  }

  /**
   * Parameter order must match the TakeBraintreePaymentInteractor constructor.
   */
  public static TakeBraintreePaymentInteractor newInstance(
      SecureUserInfoManager userInfoManager, MobileBasketRepository basketRepository) {
    return new TakeBraintreePaymentInteractor(userInfoManager, basketRepository);
  }
}
