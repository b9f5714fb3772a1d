/*
 * Produces RequestVerificationCodeUseCase instances for Dagger by pairing a
 * CorporateEnrollmentRepository with a SecureUserInfoManager, each fetched from its own provider.
 * get() performs the lookups and delegates construction to newInstance, which is the single place
 * the constructor is called, so an argument change needs only that line and get() updated
 * together.
 */
package com.brivivel.stagecoachbus.logic.usecase.corporate;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository;

import javax.inject.Provider;

public final class RequestVerificationCodeUseCase_Factory implements Factory<RequestVerificationCodeUseCase> {
  private final Provider<CorporateEnrollmentRepository> repositoryProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  /**
   * Both providers are required non-null, since get() calls them without checking.
   */
  public RequestVerificationCodeUseCase_Factory(
      Provider<CorporateEnrollmentRepository> repositoryProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
  }

  @Override
  public RequestVerificationCodeUseCase get() {
    // The repository provider is resolved before the user info manager because arguments evaluate
    // left to right.
    return newInstance(repositoryProvider.get(), secureUserInfoManagerProvider.get());
  }

  public static RequestVerificationCodeUseCase newInstance(CorporateEnrollmentRepository repository,
      SecureUserInfoManager secureUserInfoManager) {
    return new RequestVerificationCodeUseCase(repository, secureUserInfoManager);
  }
}
