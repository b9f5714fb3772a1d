package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.AuditEventsService;

import j6.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideAuditEventServiceFactory implements d_2 {
  private final a_2 iApiServiceProvider;

  public AppModules_Companion_ProvideAuditEventServiceFactory(
      a_2 iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  // Asks iApiServiceProvider on each call, so any scoping comes from that provider, not from this
  // factory.
  @Override
  public AuditEventsService get() {
    return provideAuditEventService((IApiServiceProvider) iApiServiceProvider.get());
  }

  public static AppModules_Companion_ProvideAuditEventServiceFactory create(
      a_2 iApiServiceProvider) {
    return new AppModules_Companion_ProvideAuditEventServiceFactory(iApiServiceProvider);
  }

  // Static entry point. The value is passed through g_2.d and cast to AuditEventsService.
  public static AuditEventsService provideAuditEventService(IApiServiceProvider iApiServiceProvider) {
    return (AuditEventsService) g_2.d(AppModules.Companion.provideAuditEventService(iApiServiceProvider));
  }
}
