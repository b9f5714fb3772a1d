package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.CorporateEnrollmentService;

import j6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideCorporateEnrollmentServiceFactory implements d_2 {
  private final a_2 iApiServiceProvider;

  public AppModules_Companion_ProvideCorporateEnrollmentServiceFactory(
      a_2 iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  // Each call fetches the API provider afresh and goes through the static method below. Nothing is
  // cached.
  @Override
  public CorporateEnrollmentService get() {
    return provideCorporateEnrollmentService((IApiServiceProvider) iApiServiceProvider.get());
  }

  public static AppModules_Companion_ProvideCorporateEnrollmentServiceFactory create(
      a_2 iApiServiceProvider) {
    return new AppModules_Companion_ProvideCorporateEnrollmentServiceFactory(iApiServiceProvider);
  }

  // Callable without a factory. The AppModules.Companion result passes through g_2.d and is then
  // cast.
  public static CorporateEnrollmentService provideCorporateEnrollmentService(
      IApiServiceProvider iApiServiceProvider) {
    return (CorporateEnrollmentService) g_2.d(AppModules.Companion.provideCorporateEnrollmentService(iApiServiceProvider));
  }
}
