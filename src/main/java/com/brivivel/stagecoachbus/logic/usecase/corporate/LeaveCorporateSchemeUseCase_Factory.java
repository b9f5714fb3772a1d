/*
 * Creates LeaveCorporateSchemeUseCase objects for Dagger from a CorporateEnrollmentRepository
 * provider and a SecureUserInfoManager provider. get() asks both providers for their current
 * values and passes them to newInstance, which simply calls the constructor, so direct callers
 * with ready dependencies can bypass the providers.
 */
package com.brivivel.stagecoachbus.logic.usecase.corporate;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository;

import javax.inject.Provider;

public final class LeaveCorporateSchemeUseCase_Factory implements Factory<LeaveCorporateSchemeUseCase> {
  private final Provider<CorporateEnrollmentRepository> repositoryProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  /**
   * Providers are only stored here; nothing is resolved until get() runs.
   */
  public LeaveCorporateSchemeUseCase_Factory(
      Provider<CorporateEnrollmentRepository> repositoryProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
  }

  @Override
  public LeaveCorporateSchemeUseCase get() {
    // Each call returns a new use case, with the repository provider queried first and the user
    // info manager second.
    return newInstance(repositoryProvider.get(), secureUserInfoManagerProvider.get());
  }

  public static LeaveCorporateSchemeUseCase newInstance(CorporateEnrollmentRepository repository,
      SecureUserInfoManager secureUserInfoManager) {
    return new LeaveCorporateSchemeUseCase(repository, secureUserInfoManager);
  }
}
