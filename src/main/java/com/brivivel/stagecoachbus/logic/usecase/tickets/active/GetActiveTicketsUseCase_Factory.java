/*
 * Dagger factory for GetActiveTicketsUseCase, which takes a DatabaseProvider, a
 * SecureUserInfoManager and a QRHashGenerator. The three providers are kept from construction, and
 * get() resolves them in that order on each call before passing the values to newInstance. Each
 * call therefore returns a new use case built from whatever the providers return at that moment.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets.active;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import javax.inject.Provider;

public final class GetActiveTicketsUseCase_Factory implements Factory<GetActiveTicketsUseCase> {
  private final Provider<DatabaseProvider> databaseProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider<QRHashGenerator> qrHashGeneratorProvider;

  public GetActiveTicketsUseCase_Factory(Provider<DatabaseProvider> databaseProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<QRHashGenerator> qrHashGeneratorProvider) {
    this.databaseProvider = databaseProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.qrHashGeneratorProvider = qrHashGeneratorProvider;
  }

  @Override
  public GetActiveTicketsUseCase get() {
    return newInstance(databaseProvider.get(), secureUserInfoManagerProvider.get(), qrHashGeneratorProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the three providers without resolving any of
   * them.
   */
  public static GetActiveTicketsUseCase_Factory create(Provider<DatabaseProvider> databaseProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<QRHashGenerator> qrHashGeneratorProvider) {
    return new GetActiveTicketsUseCase_Factory(databaseProvider, secureUserInfoManagerProvider, qrHashGeneratorProvider);
  }

  /**
   * Builds a use case straight from instances, bypassing the providers.
   */
  public static GetActiveTicketsUseCase newInstance(DatabaseProvider databaseProvider,
      SecureUserInfoManager secureUserInfoManager, QRHashGenerator qrHashGenerator) {
    return new GetActiveTicketsUseCase(databaseProvider, secureUserInfoManager, qrHashGenerator);
  }
}
