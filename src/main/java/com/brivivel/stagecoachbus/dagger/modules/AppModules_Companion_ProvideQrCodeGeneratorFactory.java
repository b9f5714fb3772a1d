/*
 * Supplies the QrCodeGenerator from AppModules.Companion.provideQrCodeGenerator. With no
 * dependencies, create hands out one shared factory held in a lazily loaded holder class.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import qrcode.QrCodeGenerator;

public final class AppModules_Companion_ProvideQrCodeGeneratorFactory implements Factory {
   public static AppModules_Companion_ProvideQrCodeGeneratorFactory create() {
      return InstanceHolder.getINSTANCE();
   }

   public static QrCodeGenerator provideQrCodeGenerator() {
      return Preconditions.checkNotNull(AppModules.Companion.provideQrCodeGenerator());
   }

   @Override
   public QrCodeGenerator get() {
      // Each get calls the module method again, so whether generators are shared depends on that
      // method, not on this factory.
      return provideQrCodeGenerator();
   }

   private static final class InstanceHolder {
      private static final AppModules_Companion_ProvideQrCodeGeneratorFactory INSTANCE = new AppModules_Companion_ProvideQrCodeGeneratorFactory();

      static AppModules_Companion_ProvideQrCodeGeneratorFactory getINSTANCE() {
         return INSTANCE;
      }
   }
}
