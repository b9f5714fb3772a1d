/*
 * Assembles SubmitVerificationCodeUseCase instances for Dagger from a
 * CorporateEnrollmentRepository and a SecureUserInfoManager, each taken from a provider. get()
 * resolves the pair and passes it to newInstance, which makes the one constructor call, so callers
 * holding both dependencies can create the use case without providers.
 */
package com.brivivel.stagecoachbus.logic.usecase.corporate;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository;

import javax.inject.Provider;

public final class SubmitVerificationCodeUseCase_Factory implements Factory<SubmitVerificationCodeUseCase> {
  private final Provider<CorporateEnrollmentRepository> repositoryProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  /**
   * Neither provider is null-checked here; a null one fails only when get() dereferences it.
   */
  public SubmitVerificationCodeUseCase_Factory(
      Provider<CorporateEnrollmentRepository> repositoryProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
  }

  @Override
  public SubmitVerificationCodeUseCase get() {
    // Arguments evaluate left to right, so the repository lookup precedes the user info manager
    // lookup, and every call returns a new use case.
    return newInstance(repositoryProvider.get(), secureUserInfoManagerProvider.get());
  }

  public static SubmitVerificationCodeUseCase newInstance(CorporateEnrollmentRepository repository,
      SecureUserInfoManager secureUserInfoManager) {
    return new SubmitVerificationCodeUseCase(repository, secureUserInfoManager);
  }
}
