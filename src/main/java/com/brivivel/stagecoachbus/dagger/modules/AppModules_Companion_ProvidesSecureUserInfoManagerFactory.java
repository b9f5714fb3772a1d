/*
 * Supplies the SecureUserInfoManager from the application, the CustomerAccountPrefs and an
 * Aes256Cipher, passed in that order to AppModules.Companion.providesSecureUserInfoManager.
 * Several other factories here take a SecureUserInfoManager: those for QR orders, refunds,
 * payment, ticket activation and the ticket service. This factory therefore sits beneath them in
 * the dependency chain. Because this class builds through the module on every call, whether those
 * factories share one instance depends on how its get() is wrapped.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.model.preferences.CustomerAccountPrefs;
import com.brivivel.core.utils.Aes256Cipher;
import com.brivivel.stagecoachbus.SCApplication;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesSecureUserInfoManagerFactory implements Factory<SecureUserInfoManager> {
  private final Provider<SCApplication> contextProvider;

  private final Provider<CustomerAccountPrefs> customerAccountPrefsProvider;

  private final Provider<Aes256Cipher> aes256CipherProvider;

  public AppModules_Companion_ProvidesSecureUserInfoManagerFactory(
      Provider<SCApplication> contextProvider,
      Provider<CustomerAccountPrefs> customerAccountPrefsProvider,
      Provider<Aes256Cipher> aes256CipherProvider) {
    this.contextProvider = contextProvider;
    this.customerAccountPrefsProvider = customerAccountPrefsProvider;
    this.aes256CipherProvider = aes256CipherProvider;
  }

  @Override
  public SecureUserInfoManager get() {
    // Java evaluates the three provider lookups left to right, so the cipher is obtained last.
    return providesSecureUserInfoManager(contextProvider.get(), customerAccountPrefsProvider.get(), aes256CipherProvider.get());
  }

  public static AppModules_Companion_ProvidesSecureUserInfoManagerFactory create(
      Provider<SCApplication> contextProvider,
      Provider<CustomerAccountPrefs> customerAccountPrefsProvider,
      Provider<Aes256Cipher> aes256CipherProvider) {
    return new AppModules_Companion_ProvidesSecureUserInfoManagerFactory(contextProvider, customerAccountPrefsProvider, aes256CipherProvider);
  }

  public static SecureUserInfoManager providesSecureUserInfoManager(SCApplication context,
      CustomerAccountPrefs customerAccountPrefs, Aes256Cipher aes256Cipher) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesSecureUserInfoManager(context, customerAccountPrefs, aes256Cipher));
  }
}
