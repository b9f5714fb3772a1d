/*
 * Builds TicketActivationKeeper instances for Dagger from three providers, reading each one on
 * every get() call and passing the values to the constructor in its parameter order. newInstance
 * calls the constructor directly, so it works without providers.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;

import javax.inject.Provider;

public final class TicketActivationKeeper_Factory implements Factory<TicketActivationKeeper> {
  private final Provider<DatabaseProvider> databaseProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider<NotificationAuditEventManager> notificationAuditEventManagerProvider;

  public TicketActivationKeeper_Factory(Provider<DatabaseProvider> databaseProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<NotificationAuditEventManager> notificationAuditEventManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.notificationAuditEventManagerProvider = notificationAuditEventManagerProvider;
  }

  /**
   * Each call reads the providers again and creates a new instance; any sharing of one instance is
   * left to whatever wraps this factory.
   */
  @Override
  public TicketActivationKeeper get() {
    return newInstance(databaseProvider.get(), secureUserInfoManagerProvider.get(), notificationAuditEventManagerProvider.get());
  }

  public static TicketActivationKeeper newInstance(DatabaseProvider databaseProvider,
      SecureUserInfoManager secureUserInfoManager,
      NotificationAuditEventManager notificationAuditEventManager) {
    return new TicketActivationKeeper(databaseProvider, secureUserInfoManager, notificationAuditEventManager);
  }
}
