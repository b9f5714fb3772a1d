/*
 * Supplies the app's JourneysDatabase by taking an SCApplication from the injected provider and
 * handing it to AppModules.Companion.provideJourneysDatabase, which must not return null. The
 * static method lets callers build the database without creating a factory instance.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.persistence.JourneysDatabase;

import javax.inject.Provider;

public final class AppModules_Companion_ProvideJourneysDatabaseFactory implements Factory {
   private final Provider applicationProvider;

   public AppModules_Companion_ProvideJourneysDatabaseFactory(Provider applicationProvider) {
      this.applicationProvider = applicationProvider;
   }

   public static AppModules_Companion_ProvideJourneysDatabaseFactory create(Provider applicationProvider) {
      return new AppModules_Companion_ProvideJourneysDatabaseFactory(applicationProvider);
   }

   public static JourneysDatabase provideJourneysDatabase(SCApplication application) {
      return Preconditions.checkNotNull(AppModules.Companion.provideJourneysDatabase(application));
   }

   @Override
   public JourneysDatabase get() {
      // Calls the provider on every get, and nothing is cached here. A value that is not an
      // SCApplication fails the cast with ClassCastException.
      return provideJourneysDatabase((SCApplication)this.applicationProvider.get());
   }
}
