/*
 * Supplies the TicketServiceRepository from the application, the SecureUserInfoManager, a
 * TicketService and an AuditEventsService via AppModules.Companion.providesTicketManager. The
 * factory, its create method and its static helper are named after a ticket manager, but the type
 * they produce is TicketServiceRepository. Providers are stored on construction, and all four are
 * resolved on each get() call.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.TicketServiceRepository;
import com.brivivel.stagecoachbus.service.AuditEventsService;
import com.brivivel.stagecoachbus.service.TicketService;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesTicketManagerFactory implements Factory<TicketServiceRepository> {
  private final Provider<SCApplication> contextProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<AuditEventsService> auditEventsServiceProvider;

  public AppModules_Companion_ProvidesTicketManagerFactory(Provider<SCApplication> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<AuditEventsService> auditEventsServiceProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.auditEventsServiceProvider = auditEventsServiceProvider;
  }

  @Override
  public TicketServiceRepository get() {
    // Lookups happen left to right (application, user info, ticket service, audit events), and an
    // exception from one stops the rest.
    return providesTicketManager(contextProvider.get(), secureUserInfoManagerProvider.get(), ticketServiceProvider.get(), auditEventsServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesTicketManagerFactory create(
      Provider<SCApplication> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<AuditEventsService> auditEventsServiceProvider) {
    // create does no lookups; it only wraps the four providers.
    return new AppModules_Companion_ProvidesTicketManagerFactory(contextProvider, secureUserInfoManagerProvider, ticketServiceProvider, auditEventsServiceProvider);
  }

  public static TicketServiceRepository providesTicketManager(SCApplication context,
      SecureUserInfoManager secureUserInfoManager, TicketService ticketService,
      AuditEventsService auditEventsService) {
    // The module's return value must be non-null; otherwise checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesTicketManager(context, secureUserInfoManager, ticketService, auditEventsService));
  }
}
