/*
 * Builds ViewModelFactory instances from a map. get asks the map provider for a value on each call
 * and passes it to newInstance, while create only wraps the provider.
 */
package com.brivivel.stagecoachbus.views.core.mvvm;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map> mapProvider;

  public ViewModelFactory_Factory(
      Provider<Map> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(mapProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map> mapProvider) {
    return new ViewModelFactory_Factory(mapProvider);
  }

  public static ViewModelFactory newInstance(
      Map map) {
    return new ViewModelFactory(map);
  }
}
