/*
 * Builds a TakePaymentPresenter from eight providers: seven interactors for taking and completing
 * BPS payments, taking Braintree payments, Braintree token, client and device data, and 3-D Secure
 * authentication, plus a take-payment repository. get() reads all eight providers and forwards the
 * values to newInstance, which passes them to the presenter constructor in the same order. The
 * constructor, get() and newInstance share one fixed argument order, so any new dependency must go
 * in at the same position in all three.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.braintree.BraintreeDeviceDataInteractor;
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeClientInteractor;
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeTokenInteractor;

import javax.inject.Provider;

public final class TakePaymentPresenter_Factory implements Factory<TakePaymentPresenter> {
  private final Provider<TakeBpsPaymentInteractor> takeBpsInteractorProvider;

  private final Provider<TakeBraintreePaymentInteractor> takeBraintreeInteractorProvider;

  private final Provider<CompleteBpsPaymentInteractor> completeBpsInteractorProvider;

  private final Provider<GetBraintreeTokenInteractor> braintreeTokenInteractorProvider;

  private final Provider<GetBraintreeClientInteractor> braintreeClientInteractorProvider;

  private final Provider<BraintreeDeviceDataInteractor> deviceDataInteractorProvider;

  /**
   * This interactor type lives in this package, while the Braintree token, client and device-data
   * interactors come from the logic.braintree package.
   */
  private final Provider<ThreeDSecureAuthInteractor> threeDSecureInteractorProvider;

  /**
   * The TakePaymentRepository from the logic package is the last constructor argument, after all
   * seven interactors.
   */
  private final Provider<TakePaymentRepository> repositoryProvider;

  public TakePaymentPresenter_Factory(
      Provider<TakeBpsPaymentInteractor> takeBpsInteractorProvider,
      Provider<TakeBraintreePaymentInteractor> takeBraintreeInteractorProvider,
      Provider<CompleteBpsPaymentInteractor> completeBpsInteractorProvider,
      Provider<GetBraintreeTokenInteractor> braintreeTokenInteractorProvider,
      Provider<GetBraintreeClientInteractor> braintreeClientInteractorProvider,
      Provider<BraintreeDeviceDataInteractor> deviceDataInteractorProvider,
      Provider<ThreeDSecureAuthInteractor> threeDSecureInteractorProvider,
      Provider<TakePaymentRepository> repositoryProvider) {
    this.takeBpsInteractorProvider = takeBpsInteractorProvider;
    this.takeBraintreeInteractorProvider = takeBraintreeInteractorProvider;
    this.completeBpsInteractorProvider = completeBpsInteractorProvider;
    this.braintreeTokenInteractorProvider = braintreeTokenInteractorProvider;
    this.braintreeClientInteractorProvider = braintreeClientInteractorProvider;
    this.deviceDataInteractorProvider = deviceDataInteractorProvider;
    this.threeDSecureInteractorProvider = threeDSecureInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TakePaymentPresenter get() {
    // Each provider is queried once per call, left to right, so providers whose get() has side
    // effects run in this order. Every call yields a new presenter.
    return newInstance(takeBpsInteractorProvider.get(), takeBraintreeInteractorProvider.get(), completeBpsInteractorProvider.get(), braintreeTokenInteractorProvider.get(), braintreeClientInteractorProvider.get(), deviceDataInteractorProvider.get(), threeDSecureInteractorProvider.get(), repositoryProvider.get());
  }

  /**
   * Takes values that are already built, so a presenter can be assembled without providers. The
   * BPS take and complete interactor classes, whose constructors appear in this package, each take
   * a PaymentRepository and SecureUserInfoManager themselves.
   */
  public static TakePaymentPresenter newInstance(TakeBpsPaymentInteractor takeBpsInteractor,
      TakeBraintreePaymentInteractor takeBraintreeInteractor,
      CompleteBpsPaymentInteractor completeBpsInteractor,
      GetBraintreeTokenInteractor braintreeTokenInteractor,
      GetBraintreeClientInteractor braintreeClientInteractor,
      BraintreeDeviceDataInteractor deviceDataInteractor,
      ThreeDSecureAuthInteractor threeDSecureInteractor, TakePaymentRepository repository) {
    return new TakePaymentPresenter(takeBpsInteractor, takeBraintreeInteractor, completeBpsInteractor, braintreeTokenInteractor, braintreeClientInteractor, deviceDataInteractor, threeDSecureInteractor, repository);
  }
}
