/*
 * Sets the seven dependencies of a CorporateEnrollmentPresenter from outside the class: the status
 * check, the account manager, leaving a scheme, requesting a code, submitting the scheme ID and
 * the verification code, and secure user info. The constructor keeps one provider per dependency,
 * in the same order as its parameters. Each static inject method writes a ready value straight
 * into the presenter's matching field, so those fields must stay reachable from this package. The
 * inject methods are independent of each other and of any injector instance, so they may run in
 * any order.
 */
package com.brivivel.stagecoachbus.views.account.corporate;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.usecase.corporate.CheckCorporateStatusUseCase;
import com.brivivel.stagecoachbus.logic.usecase.corporate.LeaveCorporateSchemeUseCase;
import com.brivivel.stagecoachbus.logic.usecase.corporate.RequestVerificationCodeUseCase;
import com.brivivel.stagecoachbus.logic.usecase.corporate.SubmitCorporateSchemeIdUseCase;
import com.brivivel.stagecoachbus.logic.usecase.corporate.SubmitVerificationCodeUseCase;
import javax.inject.Provider;

public final class CorporateEnrollmentPresenter_MembersInjector {
  private final Provider checkCorporateStatusUseCaseProvider;

  private final Provider customerAccountManagerProvider;

  private final Provider leaveCorporateSchemeUseCaseProvider;

  private final Provider requestVerificationCodeUseCaseProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider submitCorporateSchemeIdUseCaseProvider;

  private final Provider submitVerificationCodeUseCaseProvider;

  /**
   * Parameter order decides which provider lands in which field; all seven are stored as given,
   * with no null checks.
   */
  public CorporateEnrollmentPresenter_MembersInjector(
      Provider checkCorporateStatusUseCaseProvider,
      Provider customerAccountManagerProvider,
      Provider leaveCorporateSchemeUseCaseProvider,
      Provider requestVerificationCodeUseCaseProvider,
      Provider secureUserInfoManagerProvider,
      Provider submitCorporateSchemeIdUseCaseProvider,
      Provider submitVerificationCodeUseCaseProvider) {
    this.checkCorporateStatusUseCaseProvider = checkCorporateStatusUseCaseProvider;
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.leaveCorporateSchemeUseCaseProvider = leaveCorporateSchemeUseCaseProvider;
    this.requestVerificationCodeUseCaseProvider = requestVerificationCodeUseCaseProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.submitCorporateSchemeIdUseCaseProvider = submitCorporateSchemeIdUseCaseProvider;
    this.submitVerificationCodeUseCaseProvider = submitVerificationCodeUseCaseProvider;
  }

  /**
   * Overwrites the field on each call, so the last value written wins; null is accepted and
   * stored.
   */
  public static void injectCheckCorporateStatusUseCase(CorporateEnrollmentPresenter instance,
      CheckCorporateStatusUseCase checkCorporateStatusUseCase) {
    instance.checkCorporateStatusUseCase = checkCorporateStatusUseCase;
  }

  public static void injectCustomerAccountManager(CorporateEnrollmentPresenter instance,
      CustomerAccountManager customerAccountManager) {
    instance.customerAccountManager = customerAccountManager;
  }

  public static void injectLeaveCorporateSchemeUseCase(CorporateEnrollmentPresenter instance,
      LeaveCorporateSchemeUseCase leaveCorporateSchemeUseCase) {
    instance.leaveCorporateSchemeUseCase = leaveCorporateSchemeUseCase;
  }

  public static void injectRequestVerificationCodeUseCase(CorporateEnrollmentPresenter instance,
      RequestVerificationCodeUseCase requestVerificationCodeUseCase) {
    instance.requestVerificationCodeUseCase = requestVerificationCodeUseCase;
  }

  /**
   * Follows the same pattern as the others: a direct write to the presenter that returns nothing.
   */
  public static void injectSecureUserInfoManager(CorporateEnrollmentPresenter instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }

  public static void injectSubmitCorporateSchemeIdUseCase(CorporateEnrollmentPresenter instance,
      SubmitCorporateSchemeIdUseCase submitCorporateSchemeIdUseCase) {
    instance.submitCorporateSchemeIdUseCase = submitCorporateSchemeIdUseCase;
  }

  /**
   * Last of the seven setters; a presenter that never receives one keeps whatever that field
   * already held.
   */
  public static void injectSubmitVerificationCodeUseCase(CorporateEnrollmentPresenter instance,
      SubmitVerificationCodeUseCase submitVerificationCodeUseCase) {
    instance.submitVerificationCodeUseCase = submitVerificationCodeUseCase;
  }
}
