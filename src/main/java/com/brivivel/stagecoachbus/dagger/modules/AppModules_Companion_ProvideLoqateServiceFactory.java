/*
 * Supplies the LoqateService by taking an IApiServiceProvider from the wrapped provider and
 * passing it to AppModules.Companion.provideLoqateService, which returns the service for it.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.LoqateService;

import javax.inject.Provider;

public final class AppModules_Companion_ProvideLoqateServiceFactory implements Factory {
   private final Provider iApiServiceProvider;

   public AppModules_Companion_ProvideLoqateServiceFactory(Provider iApiServiceProvider) {
      this.iApiServiceProvider = iApiServiceProvider;
   }

   public static AppModules_Companion_ProvideLoqateServiceFactory create(Provider iApiServiceProvider) {
      return new AppModules_Companion_ProvideLoqateServiceFactory(iApiServiceProvider);
   }

   public static LoqateService provideLoqateService(IApiServiceProvider provider) {
      return Preconditions.checkNotNull(AppModules.Companion.provideLoqateService(provider));
   }

   @Override
   public LoqateService get() {
      // Resolves the IApiServiceProvider again on each call, and provideLoqateService's
      // checkNotNull rejects a null service. A value of another type fails the cast.
      return provideLoqateService((IApiServiceProvider)this.iApiServiceProvider.get());
   }
}
