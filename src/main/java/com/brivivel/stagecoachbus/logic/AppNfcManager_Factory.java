/*
 * Builds a new AppNfcManager on each get call from the NFC adapter supplied by its provider. A
 * static newInstance is also available for direct construction.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.nfc.NfcAdapter;

import javax.inject.Provider;

public final class AppNfcManager_Factory implements Factory<AppNfcManager> {
  private final Provider<NfcAdapter>  adapterProvider;
  
  public AppNfcManager_Factory(Provider<NfcAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AppNfcManager get() {
    return newInstance(adapterProvider.get());
  }

  public static AppNfcManager newInstance(NfcAdapter adapter) {
    return new AppNfcManager(adapter);
  }
}
