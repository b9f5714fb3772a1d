package com.brivivel.stagecoachbus.views.buy.takepayment;

import I5.a_2;

public final class TakePaymentActivity_MembersInjector implements a_2<TakePaymentActivity> {
  private final j6.a_2<TakePaymentPresenter> presenterProvider;

  public TakePaymentActivity_MembersInjector(j6.a_2<TakePaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Writes the field directly, so the presenter field must stay non-private and non-final.
   */
  public static void injectPresenter(TakePaymentActivity instance,
      TakePaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
