/*
 * Builds a SecureApiServiceRepository from five dependencies: the SCApplication, an
 * IApiServiceProvider, a DatabaseProvider, CachePrefs and a Gson instance. The constructor and
 * create() only store the five raw Providers. get() resolves all of them, casts each value and
 * passes them to providesMobileSecureApiService, which calls AppModules.Companion and rejects a
 * null result.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesMobileSecureApiServiceFactory implements Factory {
  // Each of these five fields feeds exactly one argument of the module method, in the order they
  // are declared here.
  private final Provider contextProvider;

  private final Provider iApiServiceProvider;

  private final Provider databaseManagerProvider;

  private final Provider cachePrefsProvider;

  private final Provider gsonProvider;

  // All five parameters share the type Provider, so this order must match create() and the casts in
  // get(). A misordered call compiles and only fails at runtime.
  public AppModules_Companion_ProvidesMobileSecureApiServiceFactory(
      Provider contextProvider, Provider iApiServiceProvider,
      Provider databaseManagerProvider,
      Provider cachePrefsProvider, Provider gsonProvider) {
    this.contextProvider = contextProvider;
    this.iApiServiceProvider = iApiServiceProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.cachePrefsProvider = cachePrefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SecureApiServiceRepository get() {
    // Providers are resolved left to right, from context to gson; if any get() or cast throws, the
    // providers after it are not called and no repository is built.
    return providesMobileSecureApiService((SCApplication) contextProvider.get(), (IApiServiceProvider) iApiServiceProvider.get(), (DatabaseProvider) databaseManagerProvider.get(), (CachePrefs) cachePrefsProvider.get(), (Gson) gsonProvider.get());
  }

  public static AppModules_Companion_ProvidesMobileSecureApiServiceFactory create(
      Provider contextProvider, Provider iApiServiceProvider,
      Provider databaseManagerProvider,
      Provider cachePrefsProvider, Provider gsonProvider) {
    return new AppModules_Companion_ProvidesMobileSecureApiServiceFactory(contextProvider, iApiServiceProvider, databaseManagerProvider, cachePrefsProvider, gsonProvider);
  }

  // Takes already typed dependencies, so a caller can obtain the repository without Providers;
  // checkNotNullFromProvides throws if the module returns null.
  public static SecureApiServiceRepository providesMobileSecureApiService(SCApplication context,
      IApiServiceProvider iApiServiceProvider, DatabaseProvider databaseManager,
      CachePrefs cachePrefs, Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesMobileSecureApiService(context, iApiServiceProvider, databaseManager, cachePrefs, gson));
  }
}
