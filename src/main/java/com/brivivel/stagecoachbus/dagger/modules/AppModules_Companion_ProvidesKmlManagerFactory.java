package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.logic.KmlRepository;

import j6.a_2;

/**
 * Supplies KmlRepository through a method named providesKmlManager, so the method name and the
 * return type name differ.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesKmlManagerFactory implements d_2 {
  private final a_2 iApiServiceProvider;

  public AppModules_Companion_ProvidesKmlManagerFactory(
      a_2 iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  // The API service is fetched on each get(). A value that is not an IApiServiceProvider fails the
  // cast here.
  @Override
  public KmlRepository get() {
    return providesKmlManager((IApiServiceProvider) iApiServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesKmlManagerFactory create(
      a_2 iApiServiceProvider) {
    return new AppModules_Companion_ProvidesKmlManagerFactory(iApiServiceProvider);
  }

  public static KmlRepository providesKmlManager(IApiServiceProvider iApiServiceProvider) {
    return (KmlRepository) g_2.d(AppModules.Companion.providesKmlManager(iApiServiceProvider));
  }
}
