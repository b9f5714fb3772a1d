package com.brivivel.stagecoachbus.logic.usecase.submenu;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.location.MyLocationManager;

import j6.a_2;

/**
 * Each get() builds a new UpdateLocationUseCase. The provider must yield a MyLocationManager or
 * the cast throws.
 */
public final class UpdateLocationUseCase_Factory implements d_2 {
  private final a_2 managerProvider;

  public UpdateLocationUseCase_Factory(a_2 managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UpdateLocationUseCase get() {
    return newInstance((MyLocationManager) managerProvider.get());
  }

  public static UpdateLocationUseCase newInstance(MyLocationManager manager) {
    return new UpdateLocationUseCase(manager);
  }
}
