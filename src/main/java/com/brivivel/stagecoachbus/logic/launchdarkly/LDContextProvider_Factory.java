package com.brivivel.stagecoachbus.logic.launchdarkly;

import J5.d_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;

import j6.a_2;

/**
 * Builds LDContextProvider instances from the user info and account managers, both read from their
 * providers only when get() is called.
 */
public final class LDContextProvider_Factory implements d_2<LDContextProvider> {
  private final a_2<SecureUserInfoManager> userInfoManagerProvider;

  private final a_2<CustomerAccountManager> accountManagerProvider;

  public LDContextProvider_Factory(a_2<SecureUserInfoManager> userInfoManagerProvider,
      a_2<CustomerAccountManager> accountManagerProvider) {
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public LDContextProvider get() {
    // Each call resolves both managers again and makes a new LDContextProvider around them.
    return newInstance(userInfoManagerProvider.get(), accountManagerProvider.get());
  }

  public static LDContextProvider_Factory create(
      a_2<SecureUserInfoManager> userInfoManagerProvider,
      a_2<CustomerAccountManager> accountManagerProvider) {
    return new LDContextProvider_Factory(userInfoManagerProvider, accountManagerProvider);
  }

  /**
   * Builds directly from instances that are already at hand, without going through the providers.
   */
  public static LDContextProvider newInstance(SecureUserInfoManager userInfoManager,
      CustomerAccountManager accountManager) {
    return new LDContextProvider(userInfoManager, accountManager);
  }
}
