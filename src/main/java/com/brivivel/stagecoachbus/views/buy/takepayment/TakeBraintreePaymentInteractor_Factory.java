/*
 * Builds a TakeBraintreePaymentInteractor from a secure user-info manager and a mobile basket
 * repository. get() takes one value from each provider and passes them to newInstance, which calls
 * the constructor with the manager first and the basket repository second.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.MobileBasketRepository;

import javax.inject.Provider;

public final class TakeBraintreePaymentInteractor_Factory implements Factory<TakeBraintreePaymentInteractor> {
  private final Provider<SecureUserInfoManager> userInfoManagerProvider;

  private final Provider<MobileBasketRepository> basketRepositoryProvider;

  public TakeBraintreePaymentInteractor_Factory(
      Provider<SecureUserInfoManager> userInfoManagerProvider,
      Provider<MobileBasketRepository> basketRepositoryProvider) {
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public TakeBraintreePaymentInteractor get() {
    // A new interactor is built on each call. The providers decide whether the manager and basket
    // repository inside it are shared.
    return newInstance(userInfoManagerProvider.get(), basketRepositoryProvider.get())
    ;
  }

  public static TakeBraintreePaymentInteractor newInstance(
      SecureUserInfoManager userInfoManager, MobileBasketRepository basketRepository) {
    return new TakeBraintreePaymentInteractor(userInfoManager, basketRepository);
  }
}
