/*
 * Assigns a PayPalConnectPresenter, obtained from a provider, to the presenter field of an
 * existing PayPalConnectActivity.
 */
package com.brivivel.stagecoachbus.views.buy.paypal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPalConnectActivity_MembersInjector implements MembersInjector<PayPalConnectActivity> {
  private final Provider<PayPalConnectPresenter> presenterProvider;

  public PayPalConnectActivity_MembersInjector(Provider<PayPalConnectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PayPalConnectActivity instance) {
    // Calls get() on every injection, so each activity receives whatever instance the provider
    // hands out at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PayPalConnectActivity instance, PayPalConnectPresenter presenter) {
    instance.presenter = presenter;
  }
}
