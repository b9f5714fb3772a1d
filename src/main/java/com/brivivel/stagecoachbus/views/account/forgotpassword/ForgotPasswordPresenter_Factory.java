package com.brivivel.stagecoachbus.views.account.forgotpassword;

import J5.d_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;

import j6.a_2;

public final class ForgotPasswordPresenter_Factory implements d_2 {
  private final a_2 customerAccountManagerProvider;

  private final a_2 secureUserInfoManagerProvider;

  public ForgotPasswordPresenter_Factory(
      a_2 customerAccountManagerProvider,
      a_2 secureUserInfoManagerProvider) {
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
  }

  /**
   * Each call asks both providers again and builds a new presenter, so this factory never shares
   * one instance between calls.
   */
  @Override
  public ForgotPasswordPresenter get() {
    // The casts assume the providers yield these exact types. A provider of another type fails
    // here with ClassCastException.
    return newInstance((CustomerAccountManager) customerAccountManagerProvider.get(),
        (SecureUserInfoManager) secureUserInfoManagerProvider.get());
  }

  public static ForgotPasswordPresenter newInstance(CustomerAccountManager customerAccountManager,
      SecureUserInfoManager secureUserInfoManager) {
    return new ForgotPasswordPresenter(customerAccountManager, secureUserInfoManager);
  }
}
