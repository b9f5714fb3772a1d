/*
 * Dagger factory for EditCardNicknameUseCase, shaped like the add-card factory: get() asks the
 * stored provider for a CustomerAccountService and passes it through the static method to
 * AppModules.Companion.provideEditCardNicknameUseCase, keeping no result between calls.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.usecase.contactless.EditCardNicknameUseCase;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideEditCardNicknameUseCaseFactory implements Factory {
  // Raw Provider; the cast to CustomerAccountService in get() is its only type check, and a wrong
  // value throws ClassCastException there.
  private final Provider customerAccountServiceProvider;

  public AppModules_Companion_ProvideEditCardNicknameUseCaseFactory(
      Provider customerAccountServiceProvider) {
    this.customerAccountServiceProvider = customerAccountServiceProvider;
  }

  @Override
  public EditCardNicknameUseCase get() {
    return provideEditCardNicknameUseCase((CustomerAccountService) customerAccountServiceProvider.get());
  }

  // Each call wraps the given provider in a new factory, unlike the shared instances of the
  // factories that take no inputs.
  public static AppModules_Companion_ProvideEditCardNicknameUseCaseFactory create(
      Provider customerAccountServiceProvider) {
    return new AppModules_Companion_ProvideEditCardNicknameUseCaseFactory(customerAccountServiceProvider);
  }

  // Static form for direct use. The output passes through Preconditions.checkNotNullFromProvides.
  public static EditCardNicknameUseCase provideEditCardNicknameUseCase(
      CustomerAccountService customerAccountService) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideEditCardNicknameUseCase(customerAccountService));
  }
}
