/*
 * Builds SubmitCorporateSchemeIdUseCase objects for Dagger, drawing a
 * CorporateEnrollmentRepository and a SecureUserInfoManager from providers held in final fields.
 * get() resolves both on each call and routes them through newInstance, which holds the only
 * constructor call and can also be used directly when the dependencies are already available.
 */
package com.brivivel.stagecoachbus.logic.usecase.corporate;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CorporateEnrollmentRepository;

import javax.inject.Provider;

public final class SubmitCorporateSchemeIdUseCase_Factory implements Factory<SubmitCorporateSchemeIdUseCase> {
  private final Provider<CorporateEnrollmentRepository> repositoryProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  /**
   * Providers are kept unresolved, so their values are looked up lazily per get() call.
   */
  public SubmitCorporateSchemeIdUseCase_Factory(
      Provider<CorporateEnrollmentRepository> repositoryProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
  }

  @Override
  public SubmitCorporateSchemeIdUseCase get() {
    // Each invocation yields a distinct use case, with the repository fetched before the user info
    // manager.
    return newInstance(repositoryProvider.get(), secureUserInfoManagerProvider.get());
  }

  public static SubmitCorporateSchemeIdUseCase newInstance(CorporateEnrollmentRepository repository,
      SecureUserInfoManager secureUserInfoManager) {
    return new SubmitCorporateSchemeIdUseCase(repository, secureUserInfoManager);
  }
}
