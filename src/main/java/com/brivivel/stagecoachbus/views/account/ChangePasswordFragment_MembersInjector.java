/*
 * Dagger members-injection helper for ChangePasswordFragment. The constructor stores eleven
 * untyped Provider references in the order they are passed. The two static methods assign a
 * CustomerAccountManager and a SecureUserInfoManager directly to the fragment's package-private
 * @Inject fields.
 */
package com.brivivel.stagecoachbus.views.account;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector {
  /**
   * Raw Provider types carry no element type, so each one's position in the constructor is what
   * tells them apart.
   */
  private final Provider customerAccountManagerProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider thirdProvider;

  private final Provider fourthProvider;

  private final Provider fifthProvider;

  private final Provider sixthProvider;

  private final Provider seventhProvider;

  private final Provider eighthProvider;

  private final Provider ninthProvider;

  private final Provider tenthProvider;

  private final Provider eleventhProvider;

  /**
   * Each argument is stored unchanged in the field of the same name; none is checked for null.
   */
  public ChangePasswordFragment_MembersInjector(
      Provider customerAccountManagerProvider, Provider secureUserInfoManagerProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider, Provider ninthProvider, Provider tenthProvider, Provider eleventhProvider) {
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

  /**
   * Plain field assignment works because the fragment's field is package-private and this class is
   * in the same package.
   */
  public static void injectCustomerAccountManager(ChangePasswordFragment instance, CustomerAccountManager customerAccountManager) {
    instance.customerAccountManager = customerAccountManager;
  }

  /**
   * Writes the same field that the fragment reads in isFormValid, storeNewPassword and
   * handlePasswordUpdate.
   */
  public static void injectSecureUserInfoManager(ChangePasswordFragment instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }
}
