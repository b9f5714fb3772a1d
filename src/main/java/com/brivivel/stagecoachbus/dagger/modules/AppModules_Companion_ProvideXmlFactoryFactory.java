/*
 * Supplies the Retrofit Converter.Factory returned by AppModules.Companion.provideXmlFactory. It
 * takes no inputs, so create returns one shared factory object.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class AppModules_Companion_ProvideXmlFactoryFactory implements Factory {
   public static AppModules_Companion_ProvideXmlFactoryFactory create() {
      return InstanceHolder.getINSTANCE();
   }

   public static Converter.Factory provideXmlFactory() {
      // A null converter factory from the module raises NullPointerException here instead of
      // surfacing later where the converter is used.
      return Preconditions.checkNotNull(AppModules.Companion.provideXmlFactory());
   }

   @Override
   public Converter.Factory get() {
      return provideXmlFactory();
   }

   private static final class InstanceHolder {
      private static final AppModules_Companion_ProvideXmlFactoryFactory INSTANCE = new AppModules_Companion_ProvideXmlFactoryFactory();

      static AppModules_Companion_ProvideXmlFactoryFactory getINSTANCE() {
         return INSTANCE;
      }
   }
}
