package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.AuthenticationService;

import j6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideAuthenticationServiceFactory implements d_2 {
  private final a_2 iApiServiceProvider;

  public AppModules_Companion_ProvideAuthenticationServiceFactory(
      a_2 iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  // The cast assumes the provider yields an IApiServiceProvider; anything else throws
  // ClassCastException.
  @Override
  public AuthenticationService get() {
    return provideAuthenticationService((IApiServiceProvider) iApiServiceProvider.get());
  }

  // Equivalent to the constructor. Each call makes a new factory holding the given provider.
  public static AppModules_Companion_ProvideAuthenticationServiceFactory create(
      a_2 iApiServiceProvider) {
    return new AppModules_Companion_ProvideAuthenticationServiceFactory(iApiServiceProvider);
  }

  public static AuthenticationService provideAuthenticationService(
      IApiServiceProvider iApiServiceProvider) {
    return (AuthenticationService) g_2.d(AppModules.Companion.provideAuthenticationService(iApiServiceProvider));
  }
}
