/*
 * Supplies a JourneyHistoryDao by taking a JourneysDatabase from the wrapped provider and asking
 * AppModules.Companion.provideJourneysHistoryDao for the DAO. The DAO therefore comes from
 * whatever database that provider yields.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.persistence.JourneyHistoryDao;
import com.brivivel.stagecoachbus.persistence.JourneysDatabase;

import javax.inject.Provider;

public final class AppModules_Companion_ProvideJourneysHistoryDaoFactory implements Factory {
   private final Provider journeysDatabaseProvider;

   public AppModules_Companion_ProvideJourneysHistoryDaoFactory(Provider journeysDatabaseProvider) {
      this.journeysDatabaseProvider = journeysDatabaseProvider;
   }

   public static AppModules_Companion_ProvideJourneysHistoryDaoFactory create(Provider journeysDatabaseProvider) {
      return new AppModules_Companion_ProvideJourneysHistoryDaoFactory(journeysDatabaseProvider);
   }

   public static JourneyHistoryDao provideJourneysHistoryDao(JourneysDatabase database) {
      // checkNotNull throws NullPointerException if the module returns null, so callers never
      // receive a null DAO from this path.
      return Preconditions.checkNotNull(AppModules.Companion.provideJourneysHistoryDao(database));
   }

   @Override
   public JourneyHistoryDao get() {
      return provideJourneysHistoryDao((JourneysDatabase)this.journeysDatabaseProvider.get());
   }
}
