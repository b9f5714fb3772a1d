/*
 * Creates an UpdateLocationUseCase from a MyLocationManager taken from the stored provider on each
 * get() call.
 */
package com.brivivel.stagecoachbus.logic.usecase.submenu;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.location.MyLocationManager;

import javax.inject.Provider;

public final class UpdateLocationUseCase_Factory implements Factory {
  private final Provider managerProvider;

  public UpdateLocationUseCase_Factory(Provider managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UpdateLocationUseCase get() {
    return newInstance((MyLocationManager) managerProvider.get());
  }

  /**
   * Builds the use case directly from a manager, which lets callers skip the provider.
   */
  public static UpdateLocationUseCase newInstance(MyLocationManager manager) {
    return new UpdateLocationUseCase(manager);
  }
}
