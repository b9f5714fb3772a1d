/*
 * Supplies TicketService from the IApiServiceProvider held by the wrapped provider. Construction
 * is delegated to AppModules.Companion.provideTicketService, and a null service is rejected with
 * NullPointerException.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.TicketService;

import javax.inject.Provider;

/**
 * Construction only stores the provider, and no service is requested until get runs.
 */
public final class AppModules_Companion_ProvideTicketServiceFactory implements Factory {
   private final Provider iApiServiceProvider;

   public AppModules_Companion_ProvideTicketServiceFactory(Provider iApiServiceProvider) {
      this.iApiServiceProvider = iApiServiceProvider;
   }

   public static AppModules_Companion_ProvideTicketServiceFactory create(Provider iApiServiceProvider) {
      return new AppModules_Companion_ProvideTicketServiceFactory(iApiServiceProvider);
   }

   public static TicketService provideTicketService(IApiServiceProvider provider) {
      return Preconditions.checkNotNull(AppModules.Companion.provideTicketService(provider));
   }

   @Override
   public TicketService get() {
      return provideTicketService((IApiServiceProvider)this.iApiServiceProvider.get());
   }
}
