package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import com.brivivel.core.cache.SecureUserInfoManager;

import j6.a_2;

/**
 * Builds TicketActivationKeeper from three providers. Each get() passes the providers' values to
 * the constructor, with no further wiring.
 */
public final class TicketActivationKeeper_Factory implements d_2<TicketActivationKeeper> {
  private final a_2<DatabaseProvider> databaseProvider;

  private final a_2<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final a_2<NotificationAuditEventManager> notificationAuditEventManagerProvider;

  public TicketActivationKeeper_Factory(a_2<DatabaseProvider> databaseProvider,
      a_2<SecureUserInfoManager> secureUserInfoManagerProvider,
      a_2<NotificationAuditEventManager> notificationAuditEventManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.notificationAuditEventManagerProvider = notificationAuditEventManagerProvider;
  }

  @Override
  public TicketActivationKeeper get() {
    // The argument order must match the constructor: database, user info, audit event manager.
    return newInstance(databaseProvider.get(), secureUserInfoManagerProvider.get(), notificationAuditEventManagerProvider.get());
  }

  /**
   * Lets callers construct the keeper directly from ready values without creating provider
   * objects.
   */
  public static TicketActivationKeeper newInstance(DatabaseProvider databaseProvider,
      SecureUserInfoManager secureUserInfoManager,
      NotificationAuditEventManager notificationAuditEventManager) {
    return new TicketActivationKeeper(databaseProvider, secureUserInfoManager, notificationAuditEventManager);
  }
}
