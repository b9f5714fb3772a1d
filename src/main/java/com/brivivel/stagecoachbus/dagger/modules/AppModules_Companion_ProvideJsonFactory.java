/*
 * Supplies the kotlinx Json instance from AppModules.Companion.provideJson. It needs no inputs, so
 * one shared factory object serves every caller.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import kotlinx.serialization.json.Json;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModules_Companion_ProvideJsonFactory implements Factory {
   public static AppModules_Companion_ProvideJsonFactory create() {
      return InstanceHolder.getINSTANCE();
   }

   public static Json provideJson() {
      return Preconditions.checkNotNull(AppModules.Companion.provideJson());
   }

   @Override
   public Json get() {
      return provideJson();
   }

   /**
    * The holder class defers creating the single factory until create first touches it. JVM class
    * initialisation makes that creation happen once, even across threads.
    */
   private static final class InstanceHolder {
      private static final AppModules_Companion_ProvideJsonFactory INSTANCE = new AppModules_Companion_ProvideJsonFactory();

      static AppModules_Companion_ProvideJsonFactory getINSTANCE() {
         return INSTANCE;
      }
   }
}
