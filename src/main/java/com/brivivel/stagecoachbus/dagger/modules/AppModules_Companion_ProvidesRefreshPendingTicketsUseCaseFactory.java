/*
 * Supplies a RefreshPendingTicketsUseCase from three collaborators: the TakePaymentRepository, the
 * DatabaseProvider and the MyMissingTicketsAlertManager. get() resolves them in that order and
 * passes them to AppModules.Companion.providesRefreshPendingTicketsUseCase. The static method of
 * the same name lets a caller that already holds the three objects build the use case without
 * going through providers.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.logic.usecase.tickets.RefreshPendingTicketsUseCase;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesRefreshPendingTicketsUseCaseFactory implements Factory<RefreshPendingTicketsUseCase> {
  private final Provider<TakePaymentRepository> takePaymentRepositoryProvider;

  /**
   * The field is typed DatabaseProvider although its name says database manager; it is passed as
   * the module method's databaseManager parameter.
   */
  private final Provider<DatabaseProvider> databaseManagerProvider;

  private final Provider<MyMissingTicketsAlertManager> myMissingTicketsAlertManagerProvider;

  public AppModules_Companion_ProvidesRefreshPendingTicketsUseCaseFactory(
      Provider<TakePaymentRepository> takePaymentRepositoryProvider,
      Provider<DatabaseProvider> databaseManagerProvider,
      Provider<MyMissingTicketsAlertManager> myMissingTicketsAlertManagerProvider) {
    this.takePaymentRepositoryProvider = takePaymentRepositoryProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.myMissingTicketsAlertManagerProvider = myMissingTicketsAlertManagerProvider;
  }

  @Override
  public RefreshPendingTicketsUseCase get() {
    // All three providers are asked again on each call. Nothing is cached in this object, so
    // whether instances are shared depends on the providers handed to create.
    return providesRefreshPendingTicketsUseCase(takePaymentRepositoryProvider.get(), databaseManagerProvider.get(), myMissingTicketsAlertManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesRefreshPendingTicketsUseCaseFactory create(
      Provider<TakePaymentRepository> takePaymentRepositoryProvider,
      Provider<DatabaseProvider> databaseManagerProvider,
      Provider<MyMissingTicketsAlertManager> myMissingTicketsAlertManagerProvider) {
    return new AppModules_Companion_ProvidesRefreshPendingTicketsUseCaseFactory(takePaymentRepositoryProvider, databaseManagerProvider, myMissingTicketsAlertManagerProvider);
  }

  public static RefreshPendingTicketsUseCase providesRefreshPendingTicketsUseCase(
      TakePaymentRepository takePaymentRepository, DatabaseProvider databaseManager,
      MyMissingTicketsAlertManager myMissingTicketsAlertManager) {
    // A null from the module method raises NullPointerException here, so a null never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesRefreshPendingTicketsUseCase(takePaymentRepository, databaseManager, myMissingTicketsAlertManager));
  }
}
