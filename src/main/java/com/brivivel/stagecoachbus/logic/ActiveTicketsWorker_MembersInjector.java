/*
 * Keeps a provider for the worker's ticket activation keeper. The static method assigns a given
 * keeper straight into the worker's package-private field.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Storing the provider resolves nothing.
 */
public final class ActiveTicketsWorker_MembersInjector {
  private final Provider<TicketActivationKeeper>  ticketActivationKeeperProvider;
  
  public ActiveTicketsWorker_MembersInjector(
      Provider<TicketActivationKeeper> ticketActivationKeeperProvider) {
    this.ticketActivationKeeperProvider = ticketActivationKeeperProvider;
  }

  public static void injectTicketActivationKeeper(ActiveTicketsWorker instance,
      TicketActivationKeeper ticketActivationKeeper) {
    instance.ticketActivationKeeper = ticketActivationKeeper;
  }
}
