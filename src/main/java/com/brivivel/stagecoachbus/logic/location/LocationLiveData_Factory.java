/*
 * Supplies LocationLiveData through Dagger, building each one from the Context its provider
 * yields. Unlike the other factories shown, it has no static create method.
 */
package com.brivivel.stagecoachbus.logic.location;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class LocationLiveData_Factory implements Factory<LocationLiveData> {
  private final Provider<Context> contextProvider;

  public LocationLiveData_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationLiveData get() {
    return newInstance(contextProvider.get());
  }

  public static LocationLiveData newInstance(Context context) {
    return new LocationLiveData(context);
  }
}
