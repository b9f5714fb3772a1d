package com.brivivel.stagecoachbus.logic.usecase.tickets.active;

import J5.d_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;

import j6.a_2;

/**
 * get() builds a new GetActiveTicketsUseCase on every call and asks each field for a value. create
 * only stores its three arguments and obtains nothing. Arguments go to the use case constructor in
 * the order database, user info, QR hash generator.
 */
public final class GetActiveTicketsUseCase_Factory implements d_2<GetActiveTicketsUseCase> {
  private final a_2<DatabaseProvider> databaseProvider;

  private final a_2<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final a_2<QRHashGenerator> qrHashGeneratorProvider;

  public GetActiveTicketsUseCase_Factory(a_2<DatabaseProvider> databaseProvider,
      a_2<SecureUserInfoManager> secureUserInfoManagerProvider,
      a_2<QRHashGenerator> qrHashGeneratorProvider) {
    this.databaseProvider = databaseProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.qrHashGeneratorProvider = qrHashGeneratorProvider;
  }

  @Override
  public GetActiveTicketsUseCase get() {
    return newInstance(databaseProvider.get(), secureUserInfoManagerProvider.get(), qrHashGeneratorProvider.get());
  }

  public static GetActiveTicketsUseCase_Factory create(a_2<DatabaseProvider> databaseProvider,
      a_2<SecureUserInfoManager> secureUserInfoManagerProvider,
      a_2<QRHashGenerator> qrHashGeneratorProvider) {
    return new GetActiveTicketsUseCase_Factory(databaseProvider, secureUserInfoManagerProvider, qrHashGeneratorProvider);
  }

  public static GetActiveTicketsUseCase newInstance(DatabaseProvider databaseProvider,
      SecureUserInfoManager secureUserInfoManager, QRHashGenerator qrHashGenerator) {
    return new GetActiveTicketsUseCase(databaseProvider, secureUserInfoManager, qrHashGenerator);
  }
}
