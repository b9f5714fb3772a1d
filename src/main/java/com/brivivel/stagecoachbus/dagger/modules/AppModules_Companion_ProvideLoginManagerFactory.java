/*
 * Supplies a LoginManager from AppModules.Companion.provideLoginManager with no dependencies, so
 * create always returns the same shared factory instance.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.facebook.login.LoginManager;

public final class AppModules_Companion_ProvideLoginManagerFactory implements Factory {
   public static AppModules_Companion_ProvideLoginManagerFactory create() {
      return InstanceHolder.getINSTANCE();
   }

   public static LoginManager provideLoginManager() {
      // A null LoginManager from the module triggers NullPointerException here rather than later
      // where it is injected.
      return Preconditions.checkNotNull(AppModules.Companion.provideLoginManager());
   }

   @Override
   public LoginManager get() {
      return provideLoginManager();
   }

   private static final class InstanceHolder {
      private static final AppModules_Companion_ProvideLoginManagerFactory INSTANCE = new AppModules_Companion_ProvideLoginManagerFactory();

      static AppModules_Companion_ProvideLoginManagerFactory getINSTANCE() {
         return INSTANCE;
      }
   }
}
