package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.GetPurchasedTicketsUseCase;
import com.brivivel.stagecoachbus.utils.reactive.RxSchedulerProvider;

import j6.a_2;

/**
 * schedulerProvider must yield an RxSchedulerProvider, because get() casts its value to that type.
 */
public final class AppModules_Companion_ProvidesGetPurchaseTicketUseCaseFactory implements d_2 {
  private final a_2 databaseManagerProvider;

  private final a_2 secureUserInfoManagerProvider;

  private final a_2 schedulerProvider;

  public AppModules_Companion_ProvidesGetPurchaseTicketUseCaseFactory(
      a_2 databaseManagerProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 schedulerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPurchasedTicketsUseCase get() {
    // Reads the database source, then secure user info, then the scheduler source; each call goes
    // through the module method again.
    return providesGetPurchaseTicketUseCase((DatabaseProvider) databaseManagerProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (RxSchedulerProvider) schedulerProvider.get());
  }

  public static AppModules_Companion_ProvidesGetPurchaseTicketUseCaseFactory create(
      a_2 databaseManagerProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 schedulerProvider) {
    return new AppModules_Companion_ProvidesGetPurchaseTicketUseCaseFactory(databaseManagerProvider, secureUserInfoManagerProvider, schedulerProvider);
  }

  /**
   * Direct entry for callers holding all three values; the parameter order matches the
   * constructor.
   */
  public static GetPurchasedTicketsUseCase providesGetPurchaseTicketUseCase(
      DatabaseProvider databaseManager, SecureUserInfoManager secureUserInfoManager,
      RxSchedulerProvider scheduler) {
    return (GetPurchasedTicketsUseCase) g_2.d(AppModules.Companion.providesGetPurchaseTicketUseCase(databaseManager, secureUserInfoManager, scheduler));
  }
}
