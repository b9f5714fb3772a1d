/*
 * Holds the providers passed at construction and offers two static hooks that write a
 * CustomerAccountManager and a SecureUserInfoManager into a RegisterFragment's fields. The hooks
 * are independent and may run in either order. Each is a plain assignment, so the target fields
 * must stay reachable from this package and keep their names.
 */
package com.brivivel.stagecoachbus.views.account.register;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import javax.inject.Provider;

public final class RegisterFragment_MembersInjector {
  private final Provider customerAccountManagerProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider dependencyProvider3;

  private final Provider dependencyProvider4;

  private final Provider dependencyProvider5;

  private final Provider dependencyProvider6;

  private final Provider dependencyProvider7;

  private final Provider dependencyProvider8;

  private final Provider dependencyProvider9;

  private final Provider dependencyProvider10;

  /**
   * Takes ten providers; the first two match the two injected fields and the rest are held by
   * position only.
   */
  public RegisterFragment_MembersInjector(
      Provider customerAccountManagerProvider,
      Provider secureUserInfoManagerProvider,
      Provider dependencyProvider3,
      Provider dependencyProvider4,
      Provider dependencyProvider5,
      Provider dependencyProvider6,
      Provider dependencyProvider7,
      Provider dependencyProvider8,
      Provider dependencyProvider9,
      Provider dependencyProvider10) {
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.dependencyProvider3 = dependencyProvider3;
    this.dependencyProvider4 = dependencyProvider4;
    this.dependencyProvider5 = dependencyProvider5;
    this.dependencyProvider6 = dependencyProvider6;
    this.dependencyProvider7 = dependencyProvider7;
    this.dependencyProvider8 = dependencyProvider8;
    this.dependencyProvider9 = dependencyProvider9;
    this.dependencyProvider10 = dependencyProvider10;
  }

  public static void injectCustomerAccountManager(RegisterFragment instance,
      CustomerAccountManager customerAccountManager) {
    // Overwrites any manager already set; null is written unchecked.
    instance.customerAccountManager = customerAccountManager;
  }

  public static void injectSecureUserInfoManager(RegisterFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    // Follows the same pattern as the account manager hook, for the secure user info field.
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
