package com.brivivel.core.cache;

import J5.d_2;

import android.content.Context;

import com.brivivel.core.model.preferences.CustomerAccountPrefs;
import com.brivivel.core.utils.Aes256Cipher;

import j6.a_2;

/**
 * Holds one provider per constructor argument, in constructor order.
 */
public final class SecureUserInfoManager_Factory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 customerAccountPrefsProvider;

  private final a_2 promptPasswordSessionTimeSecondsProvider;

  private final a_2 aes256CipherProvider;

  public SecureUserInfoManager_Factory(a_2 contextProvider,
      a_2 customerAccountPrefsProvider,
      a_2 promptPasswordSessionTimeSecondsProvider,
      a_2 aes256CipherProvider) {
    this.contextProvider = contextProvider;
    this.customerAccountPrefsProvider = customerAccountPrefsProvider;
    this.promptPasswordSessionTimeSecondsProvider = promptPasswordSessionTimeSecondsProvider;
    this.aes256CipherProvider = aes256CipherProvider;
  }

  @Override
  public SecureUserInfoManager get() {
    // Each call builds a new manager. The Integer from the third provider is unboxed in the
    // constructor, so a null fails there.
    return newInstance((Context) contextProvider.get(), (CustomerAccountPrefs) customerAccountPrefsProvider.get(), (Integer) promptPasswordSessionTimeSecondsProvider.get(), (Aes256Cipher) aes256CipherProvider.get());
  }

  public static SecureUserInfoManager_Factory create(a_2 contextProvider,
      a_2 customerAccountPrefsProvider,
      a_2 promptPasswordSessionTimeSecondsProvider,
      a_2 aes256CipherProvider) {
    return new SecureUserInfoManager_Factory(contextProvider, customerAccountPrefsProvider, promptPasswordSessionTimeSecondsProvider, aes256CipherProvider);
  }

  /**
   * Static so a manager can be built from plain values without any providers.
   */
  public static SecureUserInfoManager newInstance(Context context,
      CustomerAccountPrefs customerAccountPrefs, Integer promptPasswordSessionTimeSeconds,
      Aes256Cipher aes256Cipher) {
    return new SecureUserInfoManager(context, customerAccountPrefs, promptPasswordSessionTimeSeconds, aes256Cipher);
  }
}
