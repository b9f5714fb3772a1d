package com.brivivel.stagecoachbus.logic.usecase.submenu;

import J5.d_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;

import j6.a_2;

/**
 * Each get() builds a new GetOpcoCodeUseCase.
 */
public final class GetOpcoCodeUseCase_Factory implements d_2 {
  private final a_2 secureUserInfoManagerProvider;

  private final a_2 locationManagerProvider;

  public GetOpcoCodeUseCase_Factory(
      a_2 secureUserInfoManagerProvider,
      a_2 locationManagerProvider) {
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public GetOpcoCodeUseCase get() {
    // The secure user info manager comes first and the location manager second, matching
    // newInstance. A provider in the wrong slot throws ClassCastException.
    return newInstance((SecureUserInfoManager) secureUserInfoManagerProvider.get(), (MyLocationManager) locationManagerProvider.get());
  }

  public static GetOpcoCodeUseCase newInstance(SecureUserInfoManager secureUserInfoManager,
      MyLocationManager locationManager) {
    return new GetOpcoCodeUseCase(secureUserInfoManager, locationManager);
  }
}
