/*
 * Supplies ActivateTicketSingleUseCase instances to the dependency-injection graph. get() pulls
 * one context, one server-time use case and one activation keeper from the stored providers and
 * passes them to newInstance, which calls the constructor. Each get() call constructs a new use
 * case from whatever the providers return at that moment.
 */
package com.brivivel.stagecoachbus.logic.usecase.authetntication;

import dagger.internal.Factory;

import android.content.Context;

import com.brivivel.stagecoachbus.logic.TicketActivationKeeper;

import javax.inject.Provider;

public final class ActivateTicketSingleUseCase_Factory implements Factory<ActivateTicketSingleUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<GetServerTimeSingleUseCase> getServerTimeUseCaseProvider;

  private final Provider<TicketActivationKeeper> ticketActivationKeeperProvider;

  public ActivateTicketSingleUseCase_Factory(Provider<Context> contextProvider,
      Provider<GetServerTimeSingleUseCase> getServerTimeUseCaseProvider,
      Provider<TicketActivationKeeper> ticketActivationKeeperProvider) {
    this.contextProvider = contextProvider;
    this.getServerTimeUseCaseProvider = getServerTimeUseCaseProvider;
    this.ticketActivationKeeperProvider = ticketActivationKeeperProvider;
  }

  @Override
  public ActivateTicketSingleUseCase get() {
    return newInstance(contextProvider.get(), getServerTimeUseCaseProvider.get(), ticketActivationKeeperProvider.get());
  }

  /**
   * Static so that graph code can build the use case from values it already holds, without
   * creating a factory.
   */
  public static ActivateTicketSingleUseCase newInstance(Context context,
      GetServerTimeSingleUseCase getServerTimeUseCase, TicketActivationKeeper ticketActivationKeeper) {
    return new ActivateTicketSingleUseCase(context, getServerTimeUseCase, ticketActivationKeeper);
  }
}
