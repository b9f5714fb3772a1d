package com.brivivel.stagecoachbus.views.account;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;

/**
 * Assigns ChangePasswordFragment's injected fields directly. Those fields must stay non-private
 * and the fragment must stay in this package.
 */
public final class ChangePasswordFragment_MembersInjector implements a_2 {
  private final j6.a_2 customerAccountManagerProvider;

  private final j6.a_2 secureUserInfoManagerProvider;

  private final j6.a_2 thirdProvider;

  private final j6.a_2 fourthProvider;

  private final j6.a_2 fifthProvider;

  private final j6.a_2 sixthProvider;

  private final j6.a_2 seventhProvider;

  private final j6.a_2 eighthProvider;

  private final j6.a_2 ninthProvider;

  private final j6.a_2 tenthProvider;

  private final j6.a_2 eleventhProvider;

  public ChangePasswordFragment_MembersInjector(
      j6.a_2 customerAccountManagerProvider, j6.a_2 secureUserInfoManagerProvider, j6.a_2 thirdProvider, j6.a_2 fourthProvider, j6.a_2 fifthProvider, j6.a_2 sixthProvider, j6.a_2 seventhProvider, j6.a_2 eighthProvider, j6.a_2 ninthProvider, j6.a_2 tenthProvider, j6.a_2 eleventhProvider) {
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
    this.seventhProvider = seventhProvider;
    this.eighthProvider = eighthProvider;
    this.ninthProvider = ninthProvider;
    this.tenthProvider = tenthProvider;
    this.eleventhProvider = eleventhProvider;
  }

  public static void injectCustomerAccountManager(ChangePasswordFragment instance, CustomerAccountManager customerAccountManager) {
    instance.customerAccountManager = customerAccountManager;
  }

  public static void injectSecureUserInfoManager(ChangePasswordFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
