package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.usecase.contactless.AddContactlessCardUseCase;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import j6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideAddContactlessCardUseCaseFactory implements d_2 {
  private final a_2 customerAccountServiceProvider;

  public AppModules_Companion_ProvideAddContactlessCardUseCaseFactory(
      a_2 customerAccountServiceProvider) {
    this.customerAccountServiceProvider = customerAccountServiceProvider;
  }

  // Asks the provider on every call, with no caching. A bound object of another type fails here
  // with ClassCastException.
  @Override
  public AddContactlessCardUseCase get() {
    return provideAddContactlessCardUseCase((CustomerAccountService) customerAccountServiceProvider.get());
  }

  public static AppModules_Companion_ProvideAddContactlessCardUseCaseFactory create(
      a_2 customerAccountServiceProvider) {
    return new AppModules_Companion_ProvideAddContactlessCardUseCaseFactory(customerAccountServiceProvider);
  }

  // Static, so it can be called without a factory. The AppModules.Companion result goes through
  // g_2.d before the cast.
  public static AddContactlessCardUseCase provideAddContactlessCardUseCase(
      CustomerAccountService customerAccountService) {
    return (AddContactlessCardUseCase) g_2.d(AppModules.Companion.provideAddContactlessCardUseCase(customerAccountService));
  }
}
