/*
 * Supplies MobileBasketService from an IApiServiceProvider. get pulls the provider object, the
 * static method hands it to AppModules.Companion.provideMobileBasketService, and checkNotNull
 * turns a null result into NullPointerException.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.MobileBasketService;

import javax.inject.Provider;

/**
 * Holds only the upstream provider and creates no service until get runs, so building this factory
 * does not touch IApiServiceProvider.
 */
public final class AppModules_Companion_ProvideMobileBasketServiceFactory implements Factory {
   private final Provider iApiServiceProvider;

   public AppModules_Companion_ProvideMobileBasketServiceFactory(Provider iApiServiceProvider) {
      this.iApiServiceProvider = iApiServiceProvider;
   }

   public static AppModules_Companion_ProvideMobileBasketServiceFactory create(Provider iApiServiceProvider) {
      return new AppModules_Companion_ProvideMobileBasketServiceFactory(iApiServiceProvider);
   }

   public static MobileBasketService provideMobileBasketService(IApiServiceProvider provider) {
      return Preconditions.checkNotNull(AppModules.Companion.provideMobileBasketService(provider));
   }

   @Override
   public MobileBasketService get() {
      return provideMobileBasketService((IApiServiceProvider)this.iApiServiceProvider.get());
   }
}
