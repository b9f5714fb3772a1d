/*
 * Builds PayPalConnectPresenter instances from five providers: token, client and device-data
 * interactors, a vault-storing interactor and an error manager. get() reads each provider once, in
 * constructor order, and forwards the values to newInstance, which calls the constructor. Each
 * call therefore yields a new presenter, and newInstance also serves callers that already hold the
 * dependencies.
 */
package com.brivivel.stagecoachbus.views.buy.paypal;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.braintree.BraintreeDeviceDataInteractor;
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeClientInteractor;
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeTokenInteractor;

import javax.inject.Provider;

public final class PayPalConnectPresenter_Factory implements Factory<PayPalConnectPresenter> {
  private final Provider<GetBraintreeTokenInteractor> braintreeTokenInteractorProvider;

  private final Provider<GetBraintreeClientInteractor> braintreeClientInteractorProvider;

  private final Provider<BraintreeDeviceDataInteractor> deviceDataInteractorProvider;

  /**
   * StorePayPalVaultInteractor belongs to this package. Its own factory builds it from a
   * TakePaymentRepository.
   */
  private final Provider<StorePayPalVaultInteractor> storePayPalVaultInteractorProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public PayPalConnectPresenter_Factory(
      Provider<GetBraintreeTokenInteractor> braintreeTokenInteractorProvider,
      Provider<GetBraintreeClientInteractor> braintreeClientInteractorProvider,
      Provider<BraintreeDeviceDataInteractor> deviceDataInteractorProvider,
      Provider<StorePayPalVaultInteractor> storePayPalVaultInteractorProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.braintreeTokenInteractorProvider = braintreeTokenInteractorProvider;
    this.braintreeClientInteractorProvider = braintreeClientInteractorProvider;
    this.deviceDataInteractorProvider = deviceDataInteractorProvider;
    this.storePayPalVaultInteractorProvider = storePayPalVaultInteractorProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public PayPalConnectPresenter get() {
    // Arguments follow the constructor's parameter order. Each of the five types is distinct, so a
    // wrong order fails to compile.
    return newInstance(braintreeTokenInteractorProvider.get(), braintreeClientInteractorProvider.get(), deviceDataInteractorProvider.get(), storePayPalVaultInteractorProvider.get(), errorManagerProvider.get());
  }

  public static PayPalConnectPresenter newInstance(
      GetBraintreeTokenInteractor braintreeTokenInteractor,
      GetBraintreeClientInteractor braintreeClientInteractor,
      BraintreeDeviceDataInteractor deviceDataInteractor,
      StorePayPalVaultInteractor storePayPalVaultInteractor, ErrorManager errorManager) {
    return new PayPalConnectPresenter(braintreeTokenInteractor, braintreeClientInteractor, deviceDataInteractor, storePayPalVaultInteractor, errorManager);
  }
}
