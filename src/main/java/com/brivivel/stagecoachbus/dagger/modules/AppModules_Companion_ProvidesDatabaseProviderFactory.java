package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.utils.Aes256Cipher;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import j6.a_2;

/**
 * Builds a DatabaseProvider from four sources held for the life of this object. No result is kept
 * here, so every get() call runs the module method again.
 */
public final class AppModules_Companion_ProvidesDatabaseProviderFactory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 secureUserInfoManagerProvider;

  private final a_2 aes256CipherProvider;

  private final a_2 mapperProvider;

  /**
   * All four parameters share one declared type, so swapping two still compiles. The mistake only
   * shows up as a ClassCastException when get() runs.
   */
  public AppModules_Companion_ProvidesDatabaseProviderFactory(
      a_2 contextProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 aes256CipherProvider, a_2 mapperProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.aes256CipherProvider = aes256CipherProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DatabaseProvider get() {
    // Java evaluates arguments left to right, so the four sources are read in declared order on
    // every call.
    return providesDatabaseProvider((SCApplication) contextProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (Aes256Cipher) aes256CipherProvider.get(), (ObjectMapper) mapperProvider.get());
  }

  public static AppModules_Companion_ProvidesDatabaseProviderFactory create(
      a_2 contextProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 aes256CipherProvider, a_2 mapperProvider) {
    return new AppModules_Companion_ProvidesDatabaseProviderFactory(contextProvider, secureUserInfoManagerProvider, aes256CipherProvider, mapperProvider);
  }

  /**
   * Entry point for callers that already hold all four values, so no source is touched.
   */
  public static DatabaseProvider providesDatabaseProvider(SCApplication context,
      SecureUserInfoManager secureUserInfoManager, Aes256Cipher aes256Cipher,
      ObjectMapper mapper) {
    return (DatabaseProvider) g_2.d(AppModules.Companion.providesDatabaseProvider(context, secureUserInfoManager, aes256Cipher, mapper));
  }
}
