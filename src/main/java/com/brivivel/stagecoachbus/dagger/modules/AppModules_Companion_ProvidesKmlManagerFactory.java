/*
 * Yields the KmlRepository that AppModules.Companion builds from an IApiServiceProvider. get()
 * resolves the stored raw Provider, casts its value and delegates to the static method, which also
 * guards against a null module result.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.logic.KmlRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesKmlManagerFactory implements Factory {
  // Expected to supply an IApiServiceProvider; because the field is raw, a mismatch only appears
  // at runtime.
  private final Provider iApiServiceProvider;

  public AppModules_Companion_ProvidesKmlManagerFactory(
      Provider iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  @Override
  public KmlRepository get() {
    // The stored provider is queried on each call, so any reuse of instances depends on that
    // provider and the module method.
    return providesKmlManager((IApiServiceProvider) iApiServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesKmlManagerFactory create(
      Provider iApiServiceProvider) {
    return new AppModules_Companion_ProvidesKmlManagerFactory(iApiServiceProvider);
  }

  public static KmlRepository providesKmlManager(IApiServiceProvider iApiServiceProvider) {
    // Throws rather than returning null when the module method produces null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesKmlManager(iApiServiceProvider));
  }
}
