/*
 * Builds a GetOpcoCodeUseCase from a SecureUserInfoManager and a MyLocationManager. get() reads
 * both providers in that order and hands the values to newInstance, which constructs the use case.
 */
package com.brivivel.stagecoachbus.logic.usecase.submenu;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;

import javax.inject.Provider;

public final class GetOpcoCodeUseCase_Factory implements Factory {
  private final Provider secureUserInfoManagerProvider;

  private final Provider locationManagerProvider;

  /**
   * The user-info provider comes before the location provider; swapping them would compile but
   * fail when get() casts the values.
   */
  public GetOpcoCodeUseCase_Factory(
      Provider secureUserInfoManagerProvider,
      Provider locationManagerProvider) {
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public GetOpcoCodeUseCase get() {
    // A new use case is built on every call; any sharing of the two managers depends on what their
    // providers return.
    return newInstance((SecureUserInfoManager) secureUserInfoManagerProvider.get(), (MyLocationManager) locationManagerProvider.get());
  }

  public static GetOpcoCodeUseCase newInstance(SecureUserInfoManager secureUserInfoManager,
      MyLocationManager locationManager) {
    return new GetOpcoCodeUseCase(secureUserInfoManager, locationManager);
  }
}
