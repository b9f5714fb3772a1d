package com.brivivel.stagecoachbus.logic.usecase.tickets;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;

import javax.inject.Provider;

/**
 * get() builds a new use case on every call and asks each of the three fields for a value. The
 * field named databaseProvider holds a Provider<DatabaseProvider>, not a DatabaseProvider.
 * Arguments go to the constructor in the order payment, database, alerts.
 */
public final class RefreshPendingTicketsUseCase_Factory implements Factory<RefreshPendingTicketsUseCase> {
  private final Provider<TakePaymentRepository> takePaymentRepositoryProvider;

  private final Provider<DatabaseProvider> databaseProvider;

  private final Provider<MyMissingTicketsAlertManager> missingTicketsAlertManagerProvider;

  public RefreshPendingTicketsUseCase_Factory(
      Provider<TakePaymentRepository> takePaymentRepositoryProvider,
      Provider<DatabaseProvider> databaseProvider,
      Provider<MyMissingTicketsAlertManager> missingTicketsAlertManagerProvider) {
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
