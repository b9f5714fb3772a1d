/*
 * Dagger factory for AddContactlessCardUseCase. create() wraps a provider of
 * CustomerAccountService; each get() asks that provider for a service and hands it to the static
 * method, which calls AppModules.Companion.provideAddContactlessCardUseCase. No result is kept, so
 * repeated get() calls repeat both steps.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.usecase.contactless.AddContactlessCardUseCase;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideAddContactlessCardUseCaseFactory implements Factory {
  // Raw Provider: its type is only checked by the cast in get(), so a wrong value fails there with
  // ClassCastException, not when the factory is built.
  private final Provider customerAccountServiceProvider;

  public AppModules_Companion_ProvideAddContactlessCardUseCaseFactory(
      Provider customerAccountServiceProvider) {
    this.customerAccountServiceProvider = customerAccountServiceProvider;
  }

  @Override
  public AddContactlessCardUseCase get() {
    return provideAddContactlessCardUseCase((CustomerAccountService) customerAccountServiceProvider.get());
  }

  public static AppModules_Companion_ProvideAddContactlessCardUseCaseFactory create(
      Provider customerAccountServiceProvider) {
    return new AppModules_Companion_ProvideAddContactlessCardUseCaseFactory(customerAccountServiceProvider);
  }

  // Static, so it can be called without a factory. The AppModules.Companion result goes through
  // Preconditions.checkNotNullFromProvides.
  public static AddContactlessCardUseCase provideAddContactlessCardUseCase(
      CustomerAccountService customerAccountService) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideAddContactlessCardUseCase(customerAccountService));
  }
}
