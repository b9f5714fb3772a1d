/*
 * Supplies TicketServiceRepository instances to Dagger from four providers: the application
 * context, SecureUserInfoManager, TicketService and AuditEventsService. get() reads each provider
 * and passes the values, in constructor order, to newInstance, which calls the constructor
 * directly.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.service.AuditEventsService;
import com.brivivel.stagecoachbus.service.TicketService;

import javax.inject.Provider;

public final class TicketServiceRepository_Factory implements Factory<TicketServiceRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider<TicketService> ticketServiceProvider;

  private final Provider<AuditEventsService> auditEventsServiceProvider;

  public TicketServiceRepository_Factory(Provider<Context> contextProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<TicketService> ticketServiceProvider,
      Provider<AuditEventsService> auditEventsServiceProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.auditEventsServiceProvider = auditEventsServiceProvider;
  }

  /**
   * A new repository is built on every call, and its constructor reads the string resources from
   * the context each time; any sharing of one instance is left to whatever wraps this factory.
   */
  @Override
  public TicketServiceRepository get() {
    return newInstance(contextProvider.get(), secureUserInfoManagerProvider.get(), ticketServiceProvider.get(), auditEventsServiceProvider.get());
  }

  /**
   * Argument order must match the TicketServiceRepository constructor, since the values are passed
   * straight through.
   */
  public static TicketServiceRepository newInstance(Context context,
      SecureUserInfoManager secureUserInfoManager, TicketService ticketService,
      AuditEventsService auditEventsService) {
    return new TicketServiceRepository(context, secureUserInfoManager, ticketService, auditEventsService);
  }
}
