/*
 * Supplies CheckCorporateStatusUseCase instances to Dagger by resolving a
 * CorporateEnrollmentRepository and a SecureUserInfoManager from their providers and handing both
 * to the use case constructor. get() resolves the providers on each call, while the static
 * newInstance serves callers that already hold both dependencies.
 */
package com.brivivel.stagecoachbus.logic.usecase.corporate;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository;

import javax.inject.Provider;

public final class CheckCorporateStatusUseCase_Factory implements Factory<CheckCorporateStatusUseCase> {
  private final Provider<CorporateEnrollmentRepository> repositoryProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  /**
   * Both providers must be non-null, because get() dereferences them without a check.
   */
  public CheckCorporateStatusUseCase_Factory(
      Provider<CorporateEnrollmentRepository> repositoryProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
  }

  @Override
  public CheckCorporateStatusUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the user info
    // manager, and each call builds a fresh use case.
    return newInstance(repositoryProvider.get(), secureUserInfoManagerProvider.get());
  }

  public static CheckCorporateStatusUseCase newInstance(CorporateEnrollmentRepository repository,
      SecureUserInfoManager secureUserInfoManager) {
    return new CheckCorporateStatusUseCase(repository, secureUserInfoManager);
  }
}
