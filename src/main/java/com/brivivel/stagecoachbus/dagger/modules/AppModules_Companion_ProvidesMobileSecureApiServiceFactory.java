package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.google.gson.Gson;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;

import j6.a_2;

/**
 * Supplies SecureApiServiceRepository from five dependencies, including a Gson instance and
 * CachePrefs.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesMobileSecureApiServiceFactory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 iApiServiceProvider;

  private final a_2 databaseManagerProvider;

  private final a_2 cachePrefsProvider;

  private final a_2 gsonProvider;

  // All five parameters share the type a_2, so this order must match create() and the casts in
  // get(). A misordered call compiles and only fails at runtime.
  public AppModules_Companion_ProvidesMobileSecureApiServiceFactory(
      a_2 contextProvider, a_2 iApiServiceProvider,
      a_2 databaseManagerProvider,
      a_2 cachePrefsProvider, a_2 gsonProvider) {
    this.contextProvider = contextProvider;
    this.iApiServiceProvider = iApiServiceProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.cachePrefsProvider = cachePrefsProvider;
    this.gsonProvider = gsonProvider;
  }

  // Dependencies are read left to right in parameter order. If one read throws, the later ones are
  // not read and no repository is built.
  @Override
  public SecureApiServiceRepository get() {
    return providesMobileSecureApiService((SCApplication) contextProvider.get(), (IApiServiceProvider) iApiServiceProvider.get(), (DatabaseProvider) databaseManagerProvider.get(), (CachePrefs) cachePrefsProvider.get(), (Gson) gsonProvider.get());
  }

  public static AppModules_Companion_ProvidesMobileSecureApiServiceFactory create(
      a_2 contextProvider, a_2 iApiServiceProvider,
      a_2 databaseManagerProvider,
      a_2 cachePrefsProvider, a_2 gsonProvider) {
    return new AppModules_Companion_ProvidesMobileSecureApiServiceFactory(contextProvider, iApiServiceProvider, databaseManagerProvider, cachePrefsProvider, gsonProvider);
  }

  public static SecureApiServiceRepository providesMobileSecureApiService(SCApplication context,
      IApiServiceProvider iApiServiceProvider, DatabaseProvider databaseManager,
      CachePrefs cachePrefs, Gson gson) {
    return (SecureApiServiceRepository) g_2.d(AppModules.Companion.providesMobileSecureApiService(context, iApiServiceProvider, databaseManager, cachePrefs, gson));
  }
}
