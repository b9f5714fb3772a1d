/*
 * Assembles UpdateTicketStatusWithServerTimeSingleUseCase from three upstream values: the
 * SCApplication, a GetServerTimeSingleUseCase and a TicketActivationKeeper. Each is fetched from
 * its own provider inside get and passed in that order to
 * AppModules.Companion.provideUpdateTicketStatusWithServerTimeSingleUseCase, and checkNotNull
 * rejects a null result. Holding providers rather than values means the dependencies are resolved
 * only when a use case is requested.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.TicketActivationKeeper;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetServerTimeSingleUseCase;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.UpdateTicketStatusWithServerTimeSingleUseCase;

import javax.inject.Provider;

public final class AppModules_Companion_ProvideUpdateTicketStatusWithServerTimeSingleUseCaseFactory implements Factory {
   /**
    * The three providers are positional and match the module method's parameters. Passing them to
    * create in another order would make get's casts fail with ClassCastException.
    */
   private final Provider contextProvider;
   private final Provider getServerTimeSingleUseCaseProvider;
   private final Provider ticketActivationKeeperProvider;

   public AppModules_Companion_ProvideUpdateTicketStatusWithServerTimeSingleUseCaseFactory(Provider contextProvider, Provider getServerTimeSingleUseCaseProvider, Provider ticketActivationKeeperProvider) {
      this.contextProvider = contextProvider;
      this.getServerTimeSingleUseCaseProvider = getServerTimeSingleUseCaseProvider;
      this.ticketActivationKeeperProvider = ticketActivationKeeperProvider;
   }

   public static AppModules_Companion_ProvideUpdateTicketStatusWithServerTimeSingleUseCaseFactory create(Provider contextProvider, Provider getServerTimeSingleUseCaseProvider, Provider ticketActivationKeeperProvider) {
      return new AppModules_Companion_ProvideUpdateTicketStatusWithServerTimeSingleUseCaseFactory(contextProvider, getServerTimeSingleUseCaseProvider, ticketActivationKeeperProvider);
   }

   public static UpdateTicketStatusWithServerTimeSingleUseCase provideUpdateTicketStatusWithServerTimeSingleUseCase(SCApplication application, GetServerTimeSingleUseCase getServerTimeUseCase, TicketActivationKeeper keeper) {
      return Preconditions.checkNotNull(AppModules.Companion.provideUpdateTicketStatusWithServerTimeSingleUseCase(application, getServerTimeUseCase, keeper));
   }

   @Override
   public UpdateTicketStatusWithServerTimeSingleUseCase get() {
      // Each call resolves all three dependencies again. Whether the keeper and the server-time
      // use case are fresh or shared therefore depends on their own providers.
      return provideUpdateTicketStatusWithServerTimeSingleUseCase((SCApplication)this.contextProvider.get(), (GetServerTimeSingleUseCase)this.getServerTimeSingleUseCaseProvider.get(), (TicketActivationKeeper)this.ticketActivationKeeperProvider.get());
   }
}
