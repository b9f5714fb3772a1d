package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import j6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideCustomerAccountServiceFactory implements d_2 {
  private final a_2 iApiServiceProvider;

  public AppModules_Companion_ProvideCustomerAccountServiceFactory(
      a_2 iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  // Repeated calls repeat both the provider lookup and the AppModules.Companion call.
  @Override
  public CustomerAccountService get() {
    return provideCustomerAccountService((IApiServiceProvider) iApiServiceProvider.get());
  }

  public static AppModules_Companion_ProvideCustomerAccountServiceFactory create(
      a_2 iApiServiceProvider) {
    return new AppModules_Companion_ProvideCustomerAccountServiceFactory(iApiServiceProvider);
  }

  // Static form for direct use. The output passes through g_2.d before the cast to
  // CustomerAccountService.
  public static CustomerAccountService provideCustomerAccountService(
      IApiServiceProvider iApiServiceProvider) {
    return (CustomerAccountService) g_2.d(AppModules.Companion.provideCustomerAccountService(iApiServiceProvider));
  }
}
