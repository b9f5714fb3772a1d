package com.brivivel.stagecoachbus.logic.usecase.tickets;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;

import j6.a_2;

/**
 * get() builds a new use case on every call and asks each of the three fields for a value. The
 * field named databaseProvider holds an a_2<DatabaseProvider>, not a DatabaseProvider. Arguments
 * go to the constructor in the order payment, database, alerts.
 */
public final class RefreshPendingTicketsUseCase_Factory implements d_2<RefreshPendingTicketsUseCase> {
  private final a_2<TakePaymentRepository> takePaymentRepositoryProvider;

  private final a_2<DatabaseProvider> databaseProvider;

  private final a_2<MyMissingTicketsAlertManager> missingTicketsAlertManagerProvider;

  public RefreshPendingTicketsUseCase_Factory(
      a_2<TakePaymentRepository> takePaymentRepositoryProvider,
      a_2<DatabaseProvider> databaseProvider,
      a_2<MyMissingTicketsAlertManager> missingTicketsAlertManagerProvider) {
    this.takePaymentRepositoryProvider = takePaymentRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.missingTicketsAlertManagerProvider = missingTicketsAlertManagerProvider;
  }

  @Override
  public RefreshPendingTicketsUseCase get() {
    return newInstance(takePaymentRepositoryProvider.get(), databaseProvider.get(), missingTicketsAlertManagerProvider.get());
  }

  public static RefreshPendingTicketsUseCase newInstance(
      TakePaymentRepository takePaymentRepository, DatabaseProvider databaseProvider,
      MyMissingTicketsAlertManager missingTicketsAlertManager) {
    return new RefreshPendingTicketsUseCase(takePaymentRepository, databaseProvider, missingTicketsAlertManager);
  }
}
