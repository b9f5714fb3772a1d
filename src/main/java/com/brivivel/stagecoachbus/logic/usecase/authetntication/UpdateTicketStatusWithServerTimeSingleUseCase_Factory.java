/*
 * Supplies UpdateTicketStatusWithServerTimeSingleUseCase instances for dependency injection. get()
 * pulls one context, one server-time use case and one activation keeper from the stored providers
 * and passes them to newInstance, which calls the constructor. The context provider here has no
 * qualifier, so the constructor's qualifier is not visible at this level. Each get() call builds a
 * new use case.
 */
package com.brivivel.stagecoachbus.logic.usecase.authetntication;

import dagger.internal.Factory;

import android.content.Context;

import com.brivivel.stagecoachbus.logic.TicketActivationKeeper;

import javax.inject.Provider;

public final class UpdateTicketStatusWithServerTimeSingleUseCase_Factory implements Factory<UpdateTicketStatusWithServerTimeSingleUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetServerTimeSingleUseCase> getServerTimeUseCaseProvider;

  private final Provider<TicketActivationKeeper> ticketActivationKeeperProvider;

  public UpdateTicketStatusWithServerTimeSingleUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<GetServerTimeSingleUseCase> getServerTimeUseCaseProvider,
      Provider<TicketActivationKeeper> ticketActivationKeeperProvider) {
    this.contextProvider = contextProvider;
    this.getServerTimeUseCaseProvider = getServerTimeUseCaseProvider;
    this.ticketActivationKeeperProvider = ticketActivationKeeperProvider;
  }

  @Override
  public UpdateTicketStatusWithServerTimeSingleUseCase get() {
    return newInstance(contextProvider.get(), getServerTimeUseCaseProvider.get(), ticketActivationKeeperProvider.get());
  }

  public static UpdateTicketStatusWithServerTimeSingleUseCase newInstance(Context context,
      GetServerTimeSingleUseCase getServerTimeUseCase,
      TicketActivationKeeper ticketActivationKeeper) {
    return new UpdateTicketStatusWithServerTimeSingleUseCase(context, getServerTimeUseCase, ticketActivationKeeper);
  }
}
