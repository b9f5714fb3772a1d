/*
 * Supplies a Jackson ObjectMapper from AppModules.Companion.provideTicketsMapper. It needs no
 * inputs, so the factory is a single shared object reached through create.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class AppModules_Companion_ProvideTicketsMapperFactory implements Factory {
   public static AppModules_Companion_ProvideTicketsMapperFactory create() {
      return InstanceHolder.getINSTANCE();
   }

   public static ObjectMapper provideTicketsMapper() {
      return Preconditions.checkNotNull(AppModules.Companion.provideTicketsMapper());
   }

   @Override
   public ObjectMapper get() {
      // Every get asks the module again, so any sharing of one mapper across callers has to come
      // from the module, not from this class.
      return provideTicketsMapper();
   }

   private static final class InstanceHolder {
      private static final AppModules_Companion_ProvideTicketsMapperFactory INSTANCE = new AppModules_Companion_ProvideTicketsMapperFactory();

      static AppModules_Companion_ProvideTicketsMapperFactory getINSTANCE() {
         return INSTANCE;
      }
   }
}
