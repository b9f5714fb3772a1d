package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.usecase.contactless.EditCardNicknameUseCase;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import j6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideEditCardNicknameUseCaseFactory implements d_2 {
  private final a_2 customerAccountServiceProvider;

  public AppModules_Companion_ProvideEditCardNicknameUseCaseFactory(
      a_2 customerAccountServiceProvider) {
    this.customerAccountServiceProvider = customerAccountServiceProvider;
  }

  // Pulls a CustomerAccountService, not an IApiServiceProvider. The cast throws ClassCastException
  // if another type is bound.
  @Override
  public EditCardNicknameUseCase get() {
    return provideEditCardNicknameUseCase((CustomerAccountService) customerAccountServiceProvider.get());
  }

  public static AppModules_Companion_ProvideEditCardNicknameUseCaseFactory create(
      a_2 customerAccountServiceProvider) {
    return new AppModules_Companion_ProvideEditCardNicknameUseCaseFactory(customerAccountServiceProvider);
  }

  // Static form for direct use. The output passes through g_2.d and is cast to
  // EditCardNicknameUseCase.
  public static EditCardNicknameUseCase provideEditCardNicknameUseCase(
      CustomerAccountService customerAccountService) {
    return (EditCardNicknameUseCase) g_2.d(AppModules.Companion.provideEditCardNicknameUseCase(customerAccountService));
  }
}
