/*
 * Dagger factory for BackendUrlProvider: get() reads the application from the stored provider and
 * passes it through the static method to AppModules.Companion.provideBackendUrlProvider, with no
 * caching between calls.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.BackendUrlProvider;
import com.brivivel.stagecoachbus.SCApplication;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideBackendUrlProviderFactory implements Factory {
  // Despite the name, this provider must yield an SCApplication, since get() casts to that type; a
  // plain Context fails with ClassCastException.
  private final Provider contextProvider;

  public AppModules_Companion_ProvideBackendUrlProviderFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BackendUrlProvider get() {
    return provideBackendUrlProvider((SCApplication) contextProvider.get());
  }

  // Each call wraps the given provider in a new factory.
  public static AppModules_Companion_ProvideBackendUrlProviderFactory create(
      Provider contextProvider) {
    return new AppModules_Companion_ProvideBackendUrlProviderFactory(contextProvider);
  }

  // The result passes through Preconditions.checkNotNullFromProvides.
  public static BackendUrlProvider provideBackendUrlProvider(SCApplication context) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideBackendUrlProvider(context));
  }
}
