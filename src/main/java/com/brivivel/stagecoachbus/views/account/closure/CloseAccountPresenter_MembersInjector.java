/*
 * Sets the dependencies of a CloseAccountPresenter from outside the class. The constructor keeps
 * four providers, one per dependency. Each static inject method takes a ready instance and writes
 * it straight into the matching presenter field, so those fields must stay non-private and in this
 * package. The static methods need no injector object and can run in any order, each overwriting
 * its own field.
 */
package com.brivivel.stagecoachbus.views.account.closure;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.CloseCustomerAccountUseCase;
import javax.inject.Provider;

public final class CloseAccountPresenter_MembersInjector {
  private final Provider closeCustomerAccountUseCaseProvider;

  private final Provider secureApiServiceRepositoryProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider brivivelTagManagerProvider;

  /**
   * Stores the providers as given, without checks; argument order decides which provider goes to
   * which field.
   */
  public CloseAccountPresenter_MembersInjector(
      Provider closeCustomerAccountUseCaseProvider,
      Provider secureApiServiceRepositoryProvider,
      Provider secureUserInfoManagerProvider,
      Provider brivivelTagManagerProvider) {
    this.closeCustomerAccountUseCaseProvider = closeCustomerAccountUseCaseProvider;
    this.secureApiServiceRepositoryProvider = secureApiServiceRepositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the presenter without that
   * dependency.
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
