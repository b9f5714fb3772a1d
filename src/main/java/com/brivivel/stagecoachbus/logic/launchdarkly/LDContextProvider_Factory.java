/*
 * Creates LDContextProvider objects from a SecureUserInfoManager and a CustomerAccountManager,
 * each fetched from its own provider when get() runs. create() only wraps the two providers, and
 * newInstance() builds from values the caller has already resolved.
 */
package com.brivivel.stagecoachbus.logic.launchdarkly;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;

import javax.inject.Provider;

public final class LDContextProvider_Factory implements Factory<LDContextProvider> {
  private final Provider<SecureUserInfoManager> userInfoManagerProvider;

  private final Provider<CustomerAccountManager> accountManagerProvider;

  public LDContextProvider_Factory(Provider<SecureUserInfoManager> userInfoManagerProvider,
      Provider<CustomerAccountManager> accountManagerProvider) {
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public LDContextProvider get() {
    // The user-info dependency is resolved before the account manager, matching the constructor's
    // parameter order. Nothing is cached here, so every get() call constructs a new
    // LDContextProvider.
    return newInstance(userInfoManagerProvider.get(), accountManagerProvider.get());
  }

  public static LDContextProvider_Factory create(
      Provider<SecureUserInfoManager> userInfoManagerProvider,
      Provider<CustomerAccountManager> accountManagerProvider) {
    return new LDContextProvider_Factory(userInfoManagerProvider, accountManagerProvider);
  }

  public static LDContextProvider newInstance(SecureUserInfoManager userInfoManager,
      CustomerAccountManager accountManager) {
    return new LDContextProvider(userInfoManager, accountManager);
  }
}
