/*
 * Supplies an Aes256Cipher from AppModules.Companion.providesAES256Cipher. With no dependencies,
 * create hands out one shared factory instance through a holder class.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.utils.Aes256Cipher;

public final class AppModules_Companion_ProvidesAES256CipherFactory implements Factory {
   public static AppModules_Companion_ProvidesAES256CipherFactory create() {
      return InstanceHolder.getINSTANCE();
   }

   public static Aes256Cipher providesAES256Cipher() {
      return Preconditions.checkNotNull(AppModules.Companion.providesAES256Cipher());
   }

   @Override
   public Aes256Cipher get() {
      // No cipher is cached here: each get returns whatever the module method yields, after
      // checkNotNull rejects null.
      return providesAES256Cipher();
   }

   private static final class InstanceHolder {
      private static final AppModules_Companion_ProvidesAES256CipherFactory INSTANCE = new AppModules_Companion_ProvidesAES256CipherFactory();

      static AppModules_Companion_ProvidesAES256CipherFactory getINSTANCE() {
         return INSTANCE;
      }
   }
}
