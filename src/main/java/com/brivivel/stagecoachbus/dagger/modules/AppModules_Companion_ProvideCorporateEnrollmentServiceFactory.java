/*
 * Dagger factory for CorporateEnrollmentService. create() wraps a provider of IApiServiceProvider;
 * each get() fetches one from it and forwards it through the static method to
 * AppModules.Companion.provideCorporateEnrollmentService, storing nothing, so repeated calls
 * repeat both the lookup and the companion call.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.CorporateEnrollmentService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideCorporateEnrollmentServiceFactory implements Factory {
  // Raw Provider; the cast in get() is the only point where its value's type is checked, and a
  // mismatch throws ClassCastException there.
  private final Provider iApiServiceProvider;

  public AppModules_Companion_ProvideCorporateEnrollmentServiceFactory(
      Provider iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  @Override
  public CorporateEnrollmentService get() {
    return provideCorporateEnrollmentService((IApiServiceProvider) iApiServiceProvider.get());
  }

  // Each call builds a new factory.
  public static AppModules_Companion_ProvideCorporateEnrollmentServiceFactory create(
      Provider iApiServiceProvider) {
    return new AppModules_Companion_ProvideCorporateEnrollmentServiceFactory(iApiServiceProvider);
  }

  // Callable without a factory. The AppModules.Companion result passes through
  // Preconditions.checkNotNullFromProvides.
  public static CorporateEnrollmentService provideCorporateEnrollmentService(
      IApiServiceProvider iApiServiceProvider) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideCorporateEnrollmentService(iApiServiceProvider));
  }
}
