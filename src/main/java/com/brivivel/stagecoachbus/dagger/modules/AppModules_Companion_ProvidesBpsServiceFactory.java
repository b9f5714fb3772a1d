/*
 * Supplies the BpsService: get() resolves an IApiServiceProvider from the one injected provider
 * and passes it to AppModules.Companion.providesBpsService, re-resolving it on every call.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;

import javax.inject.Provider;
import com.brivivel.bps.network.BpsService;

public final class AppModules_Companion_ProvidesBpsServiceFactory implements Factory<BpsService> {
  /**
   * Despite its name, this field holds a Provider that yields an IApiServiceProvider, not the
   * IApiServiceProvider itself.
   */
  private final Provider<IApiServiceProvider> iApiServiceProvider;

  public AppModules_Companion_ProvidesBpsServiceFactory(
      Provider<IApiServiceProvider> iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  @Override
  public BpsService get() {
    return providesBpsService(iApiServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesBpsServiceFactory create(
      Provider<IApiServiceProvider> iApiServiceProvider) {
    return new AppModules_Companion_ProvidesBpsServiceFactory(iApiServiceProvider);
  }

  /**
   * Returns the module's BpsService as-is; a null result is rejected with NullPointerException.
   */
  public static BpsService providesBpsService(IApiServiceProvider iApiServiceProvider) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesBpsService(iApiServiceProvider));
  }
}
