package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.BraintreePaymentService;

import j6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideBraintreePaymentServiceFactory implements d_2 {
  private final a_2 iApiServiceProvider;

  public AppModules_Companion_ProvideBraintreePaymentServiceFactory(
      a_2 iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  // Nothing is cached here. Each call re-enters provideBraintreePaymentService with whatever the
  // provider returns.
  @Override
  public BraintreePaymentService get() {
    return provideBraintreePaymentService((IApiServiceProvider) iApiServiceProvider.get());
  }

  public static AppModules_Companion_ProvideBraintreePaymentServiceFactory create(
      a_2 iApiServiceProvider) {
    return new AppModules_Companion_ProvideBraintreePaymentServiceFactory(iApiServiceProvider);
  }

  // The value from AppModules.Companion goes through g_2.d and is cast to BraintreePaymentService.
  public static BraintreePaymentService provideBraintreePaymentService(
      IApiServiceProvider iApiServiceProvider) {
    return (BraintreePaymentService) g_2.d(AppModules.Companion.provideBraintreePaymentService(iApiServiceProvider));
  }
}
