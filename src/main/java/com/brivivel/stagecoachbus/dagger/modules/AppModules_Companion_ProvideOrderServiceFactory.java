/*
 * Supplies OrderService by handing the IApiServiceProvider obtained from the wrapped provider to
 * AppModules.Companion.provideOrderService and refusing a null result.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.OrderService;

import javax.inject.Provider;

public final class AppModules_Companion_ProvideOrderServiceFactory implements Factory {
   private final Provider iApiServiceProvider;

   public AppModules_Companion_ProvideOrderServiceFactory(Provider iApiServiceProvider) {
      this.iApiServiceProvider = iApiServiceProvider;
   }

   public static AppModules_Companion_ProvideOrderServiceFactory create(Provider iApiServiceProvider) {
      return new AppModules_Companion_ProvideOrderServiceFactory(iApiServiceProvider);
   }

   /**
    * Static entry point for callers that already hold an IApiServiceProvider, bypassing the
    * provider. It applies the same null check as get.
    */
   public static OrderService provideOrderService(IApiServiceProvider provider) {
      return Preconditions.checkNotNull(AppModules.Companion.provideOrderService(provider));
   }

   @Override
   public OrderService get() {
      return provideOrderService((IApiServiceProvider)this.iApiServiceProvider.get());
   }
}
