/*
 * Holds a TakePaymentPresenter provider and offers a static injectPresenter, which assigns the
 * given presenter straight to the activity's presenter field and replaces any earlier value.
 */
package com.brivivel.stagecoachbus.views.buy.takepayment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TakePaymentActivity_MembersInjector {
  private final Provider<TakePaymentPresenter> presenterProvider;

  public TakePaymentActivity_MembersInjector(Provider<TakePaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(TakePaymentActivity instance,
      TakePaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
