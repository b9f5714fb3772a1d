/*
 * Dagger factory for AuthenticationService. get() pulls an IApiServiceProvider from the stored
 * provider and routes it through provideAuthenticationService to AppModules.Companion; nothing is
 * cached between calls.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.AuthenticationService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideAuthenticationServiceFactory implements Factory {
  // Raw Provider whose value is cast to IApiServiceProvider in get(); any other type fails there
  // with ClassCastException.
  private final Provider iApiServiceProvider;

  public AppModules_Companion_ProvideAuthenticationServiceFactory(
      Provider iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  @Override
  public AuthenticationService get() {
    return provideAuthenticationService((IApiServiceProvider) iApiServiceProvider.get());
  }

  public static AppModules_Companion_ProvideAuthenticationServiceFactory create(
      Provider iApiServiceProvider) {
    return new AppModules_Companion_ProvideAuthenticationServiceFactory(iApiServiceProvider);
  }

  // Static form, callable without a factory; if AppModules.Companion returns null,
  // checkNotNullFromProvides throws NullPointerException instead of passing it on.
  public static AuthenticationService provideAuthenticationService(
      IApiServiceProvider iApiServiceProvider) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideAuthenticationService(iApiServiceProvider));
  }
}
