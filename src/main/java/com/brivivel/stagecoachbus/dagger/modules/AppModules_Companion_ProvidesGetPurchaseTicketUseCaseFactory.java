/*
 * Supplies a GetPurchasedTicketsUseCase from a DatabaseProvider, a SecureUserInfoManager and an
 * RxSchedulerProvider, each read from its own injected source on every get(). The three values go
 * to AppModules.Companion.providesGetPurchaseTicketUseCase, and the result is null-checked. The
 * factory and method names say PurchaseTicket, but the returned type is
 * GetPurchasedTicketsUseCase.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.GetPurchasedTicketsUseCase;
import com.brivivel.stagecoachbus.utils.reactive.RxSchedulerProvider;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesGetPurchaseTicketUseCaseFactory implements Factory {
  private final Provider databaseManagerProvider;

  private final Provider secureUserInfoManagerProvider;

  /**
   * This source must yield an RxSchedulerProvider, because get() casts its value to that type.
   */
  private final Provider schedulerProvider;

  public AppModules_Companion_ProvidesGetPurchaseTicketUseCaseFactory(
      Provider databaseManagerProvider,
      Provider secureUserInfoManagerProvider,
      Provider schedulerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPurchasedTicketsUseCase get() {
    // The sources are read in argument order: database, user info, then scheduler. A failure in
    // any of them stops the later ones from being read.
    return providesGetPurchaseTicketUseCase((DatabaseProvider) databaseManagerProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (RxSchedulerProvider) schedulerProvider.get());
  }

  public static AppModules_Companion_ProvidesGetPurchaseTicketUseCaseFactory create(
      Provider databaseManagerProvider,
      Provider secureUserInfoManagerProvider,
      Provider schedulerProvider) {
    return new AppModules_Companion_ProvidesGetPurchaseTicketUseCaseFactory(databaseManagerProvider, secureUserInfoManagerProvider, schedulerProvider);
  }

  public static GetPurchasedTicketsUseCase providesGetPurchaseTicketUseCase(
      DatabaseProvider databaseManager, SecureUserInfoManager secureUserInfoManager,
      RxSchedulerProvider scheduler) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesGetPurchaseTicketUseCase(databaseManager, secureUserInfoManager, scheduler));
  }
}
