/*
 * Dagger factory for AuditEventsService: each get() takes an IApiServiceProvider from the stored
 * provider and passes it through the static method to
 * AppModules.Companion.provideAuditEventService, keeping no result between calls.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.AuditEventsService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModules_Companion_ProvideAuditEventServiceFactory implements Factory {
  // Untyped provider; the cast to IApiServiceProvider in get() is the only type check, and a
  // mismatch throws ClassCastException there.
  private final Provider iApiServiceProvider;

  public AppModules_Companion_ProvideAuditEventServiceFactory(
      Provider iApiServiceProvider) {
    this.iApiServiceProvider = iApiServiceProvider;
  }

  @Override
  public AuditEventsService get() {
    return provideAuditEventService((IApiServiceProvider) iApiServiceProvider.get());
  }

  // Builds a new factory on every call, unlike the no-argument factories in this package that
  // share one instance.
  public static AppModules_Companion_ProvideAuditEventServiceFactory create(
      Provider iApiServiceProvider) {
    return new AppModules_Companion_ProvideAuditEventServiceFactory(iApiServiceProvider);
  }

  // Static entry point. The value is passed through Preconditions.checkNotNullFromProvides.
  public static AuditEventsService provideAuditEventService(IApiServiceProvider iApiServiceProvider) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.provideAuditEventService(iApiServiceProvider));
  }
}
