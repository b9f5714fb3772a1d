/*
 * Dagger factory that builds a SecureUserInfoManager from four providers. get() reads each
 * provider on every call and casts the raw results, so each call creates a new instance. The
 * static create and newInstance methods let generated components build either the factory or the
 * manager directly.
 */
package com.brivivel.core.cache;

import dagger.internal.Factory;

import android.content.Context;

import com.brivivel.core.model.preferences.CustomerAccountPrefs;
import com.brivivel.core.utils.Aes256Cipher;

import javax.inject.Provider;

public final class SecureUserInfoManager_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider customerAccountPrefsProvider;

  private final Provider promptPasswordSessionTimeSecondsProvider;

  private final Provider aes256CipherProvider;

  public SecureUserInfoManager_Factory(Provider contextProvider,
      Provider customerAccountPrefsProvider,
      Provider promptPasswordSessionTimeSecondsProvider,
      Provider aes256CipherProvider) {
    this.contextProvider = contextProvider;
    this.customerAccountPrefsProvider = customerAccountPrefsProvider;
    this.promptPasswordSessionTimeSecondsProvider = promptPasswordSessionTimeSecondsProvider;
    this.aes256CipherProvider = aes256CipherProvider;
  }

  @Override
  public SecureUserInfoManager get() {
    return newInstance((Context) contextProvider.get(), (CustomerAccountPrefs) customerAccountPrefsProvider.get(), (Integer) promptPasswordSessionTimeSecondsProvider.get(), (Aes256Cipher) aes256CipherProvider.get());
  }

  public static SecureUserInfoManager_Factory create(Provider contextProvider,
      Provider customerAccountPrefsProvider,
      Provider promptPasswordSessionTimeSecondsProvider,
      Provider aes256CipherProvider) {
    return new SecureUserInfoManager_Factory(contextProvider, customerAccountPrefsProvider, promptPasswordSessionTimeSecondsProvider, aes256CipherProvider);
  }

  public static SecureUserInfoManager newInstance(Context context,
      CustomerAccountPrefs customerAccountPrefs, Integer promptPasswordSessionTimeSeconds,
      Aes256Cipher aes256Cipher) {
    return new SecureUserInfoManager(context, customerAccountPrefs, promptPasswordSessionTimeSeconds, aes256Cipher);
  }
}
