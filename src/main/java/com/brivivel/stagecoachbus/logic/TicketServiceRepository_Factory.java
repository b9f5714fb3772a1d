package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import android.content.Context;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.service.AuditEventsService;
import com.brivivel.stagecoachbus.service.TicketService;

import j6.a_2;

/**
 * Creates TicketServiceRepository from four providers. The context is read during construction for
 * the network error text and the product code.
 */
public final class TicketServiceRepository_Factory implements d_2<TicketServiceRepository> {
  private final a_2<Context> contextProvider;

  private final a_2<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final a_2<TicketService> ticketServiceProvider;

  private final a_2<AuditEventsService> auditEventsServiceProvider;

  public TicketServiceRepository_Factory(a_2<Context> contextProvider,
      a_2<SecureUserInfoManager> secureUserInfoManagerProvider,
      a_2<TicketService> ticketServiceProvider,
      a_2<AuditEventsService> auditEventsServiceProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.ticketServiceProvider = ticketServiceProvider;
    this.auditEventsServiceProvider = auditEventsServiceProvider;
  }

  @Override
  public TicketServiceRepository get() {
    // The argument order must match the constructor: context, user info, ticket service, audit
    // events service.
    return newInstance(contextProvider.get(), secureUserInfoManagerProvider.get(), ticketServiceProvider.get(), auditEventsServiceProvider.get());
  }

  public static TicketServiceRepository newInstance(Context context,
      SecureUserInfoManager secureUserInfoManager, TicketService ticketService,
      AuditEventsService auditEventsService) {
    return new TicketServiceRepository(context, secureUserInfoManager, ticketService, auditEventsService);
  }
}
