/*
 * Supplies an NfcAdapter by passing the SCApplication from the wrapped provider to
 * AppModules.Companion.provideNfcAdapter.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;

import android.nfc.NfcAdapter;

import com.brivivel.stagecoachbus.SCApplication;

import javax.inject.Provider;

public final class AppModules_Companion_ProvideNfcAdapterFactory implements Factory {
   /**
    * Named contextProvider, but get casts its value to SCApplication.
    */
   private final Provider contextProvider;

   public AppModules_Companion_ProvideNfcAdapterFactory(Provider contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static AppModules_Companion_ProvideNfcAdapterFactory create(Provider contextProvider) {
      return new AppModules_Companion_ProvideNfcAdapterFactory(contextProvider);
   }

   public static NfcAdapter provideNfcAdapter(SCApplication application) {
      // The result is returned without checkNotNull, so a null adapter passes straight through,
      // and whatever receives it must handle null.
      return AppModules.Companion.provideNfcAdapter(application);
   }

   @Override
   public NfcAdapter get() {
      return provideNfcAdapter((SCApplication)this.contextProvider.get());
   }
}
