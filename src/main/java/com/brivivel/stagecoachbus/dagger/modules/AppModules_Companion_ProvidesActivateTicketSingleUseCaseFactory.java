/*
 * Assembles ActivateTicketSingleUseCase from the SCApplication, a GetServerTimeSingleUseCase and a
 * TicketActivationKeeper, each taken from its own provider when get runs. The three values go to
 * AppModules.Companion.providesActivateTicketSingleUseCase in that order, and checkNotNull turns a
 * null use case into NullPointerException. Its inputs match those of the update-ticket-status
 * factory, so both use cases see the same keeper when its provider returns a shared instance.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.TicketActivationKeeper;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.ActivateTicketSingleUseCase;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetServerTimeSingleUseCase;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesActivateTicketSingleUseCaseFactory implements Factory {
   private final Provider contextProvider;
   private final Provider getServerTimeSingleUseCaseProvider;
   private final Provider ticketActivationKeeperProvider;

   public AppModules_Companion_ProvidesActivateTicketSingleUseCaseFactory(Provider contextProvider, Provider getServerTimeSingleUseCaseProvider, Provider ticketActivationKeeperProvider) {
      this.contextProvider = contextProvider;
      this.getServerTimeSingleUseCaseProvider = getServerTimeSingleUseCaseProvider;
      this.ticketActivationKeeperProvider = ticketActivationKeeperProvider;
   }

   public static AppModules_Companion_ProvidesActivateTicketSingleUseCaseFactory create(Provider contextProvider, Provider getServerTimeSingleUseCaseProvider, Provider ticketActivationKeeperProvider) {
      return new AppModules_Companion_ProvidesActivateTicketSingleUseCaseFactory(contextProvider, getServerTimeSingleUseCaseProvider, ticketActivationKeeperProvider);
   }

   /**
    * Static variant for callers already holding the three values. It skips the providers but keeps
    * the null check.
    */
   public static ActivateTicketSingleUseCase providesActivateTicketSingleUseCase(SCApplication application, GetServerTimeSingleUseCase getServerTimeUseCase, TicketActivationKeeper keeper) {
      return Preconditions.checkNotNull(AppModules.Companion.providesActivateTicketSingleUseCase(application, getServerTimeUseCase, keeper));
   }

   @Override
   public ActivateTicketSingleUseCase get() {
      // The casts run in parameter order, so a provider wired in the wrong position fails with
      // ClassCastException at the first get.
      return providesActivateTicketSingleUseCase((SCApplication)this.contextProvider.get(), (GetServerTimeSingleUseCase)this.getServerTimeSingleUseCaseProvider.get(), (TicketActivationKeeper)this.ticketActivationKeeperProvider.get());
   }
}
