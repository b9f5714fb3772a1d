package com.brivivel.stagecoachbus.views.account.closure;

import I5.a_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.CloseCustomerAccountUseCase;

/**
 * Writes the presenter's fields directly, so they must stay visible to this package. Renaming a
 * field breaks these setters.
 */
public final class CloseAccountPresenter_MembersInjector implements a_2 {
  private final j6.a_2 closeCustomerAccountUseCaseProvider;

  private final j6.a_2 secureApiServiceRepositoryProvider;

  private final j6.a_2 secureUserInfoManagerProvider;

  private final j6.a_2 brivivelTagManagerProvider;

  /**
   * Every parameter has the same type, so passing them in the wrong order still compiles.
   */
  public CloseAccountPresenter_MembersInjector(
      j6.a_2 closeCustomerAccountUseCaseProvider,
      j6.a_2 secureApiServiceRepositoryProvider,
      j6.a_2 secureUserInfoManagerProvider,
      j6.a_2 brivivelTagManagerProvider) {
    this.closeCustomerAccountUseCaseProvider = closeCustomerAccountUseCaseProvider;
    this.secureApiServiceRepositoryProvider = secureApiServiceRepositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
  }

  /**
   * Each setter stores its value as is, with no null check, and a later call overwrites it.
   */
  public static void injectCloseCustomerAccountUseCase(CloseAccountPresenter instance,
      CloseCustomerAccountUseCase closeCustomerAccountUseCase) {
    instance.closeCustomerAccountUseCase = closeCustomerAccountUseCase;
  }

  public static void injectSecureApiServiceRepository(CloseAccountPresenter instance,
      SecureApiServiceRepository secureApiServiceRepository) {
    instance.secureApiServiceRepository = secureApiServiceRepository;
  }

  public static void injectSecureUserInfoManager(CloseAccountPresenter instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }

  public static void injectBrivivelTagManager(CloseAccountPresenter instance,
      BrivivelTagManager brivivelTagManager) {
    instance.brivivelTagManager = brivivelTagManager;
  }
}
