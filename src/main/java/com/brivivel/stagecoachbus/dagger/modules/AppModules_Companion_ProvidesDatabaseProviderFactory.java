/*
 * Builds a DatabaseProvider by taking an SCApplication, a SecureUserInfoManager, an Aes256Cipher
 * and a Jackson ObjectMapper from four injected sources and handing them to
 * AppModules.Companion.providesDatabaseProvider. get() reads every source again on each call and
 * keeps no instance of its own, so any reuse of the result depends on how the sources and callers
 * are scoped. The static providesDatabaseProvider lets callers that already hold the four objects
 * pass them in directly, with the same non-null check.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.utils.Aes256Cipher;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesDatabaseProviderFactory implements Factory {
  /**
   * This source should yield the SCApplication. It is held as a raw Provider, so its type is
   * checked only by the cast in get().
   */
  private final Provider contextProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider aes256CipherProvider;

  private final Provider mapperProvider;

  public AppModules_Companion_ProvidesDatabaseProviderFactory(
      Provider contextProvider,
      Provider secureUserInfoManagerProvider,
      Provider aes256CipherProvider, Provider mapperProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.aes256CipherProvider = aes256CipherProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DatabaseProvider get() {
    // Java evaluates arguments left to right, so the sources are queried in field order. If any of
    // them yields the wrong type, a ClassCastException is thrown before the module is called.
    return providesDatabaseProvider((SCApplication) contextProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (Aes256Cipher) aes256CipherProvider.get(), (ObjectMapper) mapperProvider.get());
  }

  public static AppModules_Companion_ProvidesDatabaseProviderFactory create(
      Provider contextProvider,
      Provider secureUserInfoManagerProvider,
      Provider aes256CipherProvider, Provider mapperProvider) {
    return new AppModules_Companion_ProvidesDatabaseProviderFactory(contextProvider, secureUserInfoManagerProvider, aes256CipherProvider, mapperProvider);
  }

  public static DatabaseProvider providesDatabaseProvider(SCApplication context,
      SecureUserInfoManager secureUserInfoManager, Aes256Cipher aes256Cipher,
      ObjectMapper mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesDatabaseProvider(context, secureUserInfoManager, aes256Cipher, mapper));
  }
}
