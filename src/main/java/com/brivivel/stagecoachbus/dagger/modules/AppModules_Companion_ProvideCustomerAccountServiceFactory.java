/*
 * Dagger factory for CustomerAccountService, the type that the contactless card use-case factories
 * in this package cast their provider's value to. Each get() takes an IApiServiceProvider from the
 * stored provider and runs it through the static method to
 * AppModules.Companion.provideCustomerAccountService, caching nothing.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideCustomerAccountServiceFactory implements Factory {
  // Raw Provider; get() casts its value to IApiServiceProvider, so a wrong type fails there with
  // ClassCastException.
  private final Provider iApiServiceProvider;

  public AppModules_Companion_ProvideCustomerAccountServiceFactory(
      Provider iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  @Override
  public CustomerAccountService get() {
    return provideCustomerAccountService((IApiServiceProvider) iApiServiceProvider.get());
  }

  // Returns a new factory for each call.
  public static AppModules_Companion_ProvideCustomerAccountServiceFactory create(
      Provider iApiServiceProvider) {
    return new AppModules_Companion_ProvideCustomerAccountServiceFactory(iApiServiceProvider);
  }

  // Static form for direct use. The output passes through Preconditions.checkNotNullFromProvides.
  public static CustomerAccountService provideCustomerAccountService(
      IApiServiceProvider iApiServiceProvider) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideCustomerAccountService(iApiServiceProvider));
  }
}
