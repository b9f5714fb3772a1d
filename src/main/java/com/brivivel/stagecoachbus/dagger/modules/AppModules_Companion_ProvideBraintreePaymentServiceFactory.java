/*
 * Dagger factory for BraintreePaymentService. Each get() asks the stored provider for an
 * IApiServiceProvider and passes it through provideBraintreePaymentService to
 * AppModules.Companion, so every call repeats both steps and keeps nothing.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.BraintreePaymentService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideBraintreePaymentServiceFactory implements Factory {
  // Raw Provider; its value is only checked by the cast in get(), where anything that is not an
  // IApiServiceProvider throws ClassCastException.
  private final Provider iApiServiceProvider;

  public AppModules_Companion_ProvideBraintreePaymentServiceFactory(
      Provider iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  @Override
  public BraintreePaymentService get() {
    return provideBraintreePaymentService((IApiServiceProvider) iApiServiceProvider.get());
  }

  // Returns a new factory per call around the given provider.
  public static AppModules_Companion_ProvideBraintreePaymentServiceFactory create(
      Provider iApiServiceProvider) {
    return new AppModules_Companion_ProvideBraintreePaymentServiceFactory(iApiServiceProvider);
  }

  // The value from AppModules.Companion goes through Preconditions.checkNotNullFromProvides.
  public static BraintreePaymentService provideBraintreePaymentService(
      IApiServiceProvider iApiServiceProvider) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideBraintreePaymentService(iApiServiceProvider));
  }
}
