/*
 * Supplies RemoveCardNicknameUseCase by taking a CustomerAccountService from the wrapped provider
 * and giving it to AppModules.Companion.provideRemoveCardNicknameUseCase. Unlike the service
 * factories that take an IApiServiceProvider, its input is the account service itself.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.usecase.contactless.RemoveCardNicknameUseCase;
import com.brivivel.stagecoachbus.service.CustomerAccountService;

import javax.inject.Provider;

public final class AppModules_Companion_ProvideRemoveCardNicknameUseCaseFactory implements Factory {
   private final Provider customerAccountServiceProvider;

   public AppModules_Companion_ProvideRemoveCardNicknameUseCaseFactory(Provider customerAccountServiceProvider) {
      this.customerAccountServiceProvider = customerAccountServiceProvider;
   }

   public static AppModules_Companion_ProvideRemoveCardNicknameUseCaseFactory create(Provider customerAccountServiceProvider) {
      return new AppModules_Companion_ProvideRemoveCardNicknameUseCaseFactory(customerAccountServiceProvider);
   }

   public static RemoveCardNicknameUseCase provideRemoveCardNicknameUseCase(CustomerAccountService service) {
      return Preconditions.checkNotNull(AppModules.Companion.provideRemoveCardNicknameUseCase(service));
   }

   @Override
   public RemoveCardNicknameUseCase get() {
      // The service is fetched from the provider on every get, so each use case receives whatever
      // instance that provider yields at that moment. A null use case throws NullPointerException.
      return provideRemoveCardNicknameUseCase((CustomerAccountService)this.customerAccountServiceProvider.get());
   }
}
