package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.BackendUrlProvider;
import com.brivivel.stagecoachbus.SCApplication;

import j6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideBackendUrlProviderFactory implements d_2 {
  private final a_2 contextProvider;

  public AppModules_Companion_ProvideBackendUrlProviderFactory(
      a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  // contextProvider must yield an SCApplication, not just any Context, or the cast throws.
  @Override
  public BackendUrlProvider get() {
    return provideBackendUrlProvider((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvideBackendUrlProviderFactory create(
      a_2 contextProvider) {
    return new AppModules_Companion_ProvideBackendUrlProviderFactory(contextProvider);
  }

  // The result passes through g_2.d and is then cast to BackendUrlProvider.
  public static BackendUrlProvider provideBackendUrlProvider(SCApplication context) {
    return (BackendUrlProvider) g_2.d(AppModules.Companion.provideBackendUrlProvider(context));
  }
}
