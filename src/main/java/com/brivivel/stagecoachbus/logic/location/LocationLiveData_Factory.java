package com.brivivel.stagecoachbus.logic.location;

import J5.d_2;

import android.content.Context;

import j6.a_2;

/**
 * Makes a new LocationLiveData each time get() is called, reading the context from its provider at
 * that point.
 */
public final class LocationLiveData_Factory implements d_2<LocationLiveData> {
  private final a_2<Context> contextProvider;

  public LocationLiveData_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationLiveData get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Builds directly from a context that is already at hand, without going through the provider.
   */
  public static LocationLiveData newInstance(Context context) {
    return new LocationLiveData(context);
  }
}
