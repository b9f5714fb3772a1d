/*
 * Creates ForgotPasswordPresenter objects for Dagger. get() asks each provider for one
 * CustomerAccountManager and one SecureUserInfoManager and passes both to newInstance, which calls
 * the presenter constructor. The factory keeps no presenter, so each get() returns a new presenter
 * object.
 */
package com.brivivel.stagecoachbus.views.account.forgotpassword;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory {
  private final Provider customerAccountManagerProvider;

  private final Provider secureUserInfoManagerProvider;

  public ForgotPasswordPresenter_Factory(
      Provider customerAccountManagerProvider,
      Provider secureUserInfoManagerProvider) {
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // The casts rely on the providers returning exactly these types; a wrong binding fails here
    // with ClassCastException.
    return newInstance((CustomerAccountManager) customerAccountManagerProvider.get(),
        (SecureUserInfoManager) secureUserInfoManagerProvider.get());
  }

  public static ForgotPasswordPresenter newInstance(CustomerAccountManager customerAccountManager,
      SecureUserInfoManager secureUserInfoManager) {
    return new ForgotPasswordPresenter(customerAccountManager, secureUserInfoManager);
  }
}
