package com.brivivel.stagecoachbus.views.account.register;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;

public final class RegisterFragment_MembersInjector implements a_2 {
  private final j6.a_2 customerAccountManagerProvider;

  private final j6.a_2 secureUserInfoManagerProvider;

  private final j6.a_2 dependencyProvider3;

  private final j6.a_2 dependencyProvider4;

  private final j6.a_2 dependencyProvider5;

  private final j6.a_2 dependencyProvider6;

  private final j6.a_2 dependencyProvider7;

  private final j6.a_2 dependencyProvider8;

  private final j6.a_2 dependencyProvider9;

  private final j6.a_2 dependencyProvider10;

  /**
   * The first two providers pair with the two inject methods below. The other eight are kept in
   * the order they are passed.
   */
  public RegisterFragment_MembersInjector(
      j6.a_2 customerAccountManagerProvider,
      j6.a_2 secureUserInfoManagerProvider,
      j6.a_2 dependencyProvider3,
      j6.a_2 dependencyProvider4,
      j6.a_2 dependencyProvider5,
      j6.a_2 dependencyProvider6,
      j6.a_2 dependencyProvider7,
      j6.a_2 dependencyProvider8,
      j6.a_2 dependencyProvider9,
      j6.a_2 dependencyProvider10) {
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

  /**
   * Each inject method sets one field on its own, so the two can run in either order. Neither
   * checks for null.
   */
  public static void injectCustomerAccountManager(RegisterFragment instance,
      CustomerAccountManager customerAccountManager) {
    instance.customerAccountManager = customerAccountManager;
  }

  public static void injectSecureUserInfoManager(RegisterFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
