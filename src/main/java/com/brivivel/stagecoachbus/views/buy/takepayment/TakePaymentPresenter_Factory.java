package com.brivivel.stagecoachbus.views.buy.takepayment;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.braintree.BraintreeDeviceDataInteractor;
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeClientInteractor;
import com.brivivel.stagecoachbus.logic.braintree.GetBraintreeTokenInteractor;

import j6.a_2;

/**
 * Builds a TakePaymentPresenter from eight providers. Each get() call queries every provider once,
 * in the order of the constructor arguments.
 */
public final class TakePaymentPresenter_Factory implements d_2<TakePaymentPresenter> {
  private final a_2<TakeBpsPaymentInteractor> takeBpsInteractorProvider;

  private final a_2<TakeBraintreePaymentInteractor> takeBraintreeInteractorProvider;

  private final a_2<CompleteBpsPaymentInteractor> completeBpsInteractorProvider;

  private final a_2<GetBraintreeTokenInteractor> braintreeTokenInteractorProvider;

  private final a_2<GetBraintreeClientInteractor> braintreeClientInteractorProvider;

  private final a_2<BraintreeDeviceDataInteractor> deviceDataInteractorProvider;

  /**
   * Supplies the ThreeDSecureAuthInteractor, which is passed as the seventh constructor argument.
   */
  private final a_2<ThreeDSecureAuthInteractor> threeDSecureInteractorProvider;

  private final a_2<TakePaymentRepository> repositoryProvider;

  public TakePaymentPresenter_Factory(
      a_2<TakeBpsPaymentInteractor> takeBpsInteractorProvider,
      a_2<TakeBraintreePaymentInteractor> takeBraintreeInteractorProvider,
      a_2<CompleteBpsPaymentInteractor> completeBpsInteractorProvider,
      a_2<GetBraintreeTokenInteractor> braintreeTokenInteractorProvider,
      a_2<GetBraintreeClientInteractor> braintreeClientInteractorProvider,
      a_2<BraintreeDeviceDataInteractor> deviceDataInteractorProvider,
      a_2<ThreeDSecureAuthInteractor> threeDSecureInteractorProvider,
      a_2<TakePaymentRepository> repositoryProvider) {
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
    return newInstance(takeBpsInteractorProvider.get(), takeBraintreeInteractorProvider.get(), completeBpsInteractorProvider.get(), braintreeTokenInteractorProvider.get(), braintreeClientInteractorProvider.get(), deviceDataInteractorProvider.get(), threeDSecureInteractorProvider.get(), repositoryProvider.get());
  }

  /**
   * All eight arguments are forwarded positionally. Keep this list and the TakePaymentPresenter
   * constructor in the same order, or dependencies end up in the wrong slots.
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
