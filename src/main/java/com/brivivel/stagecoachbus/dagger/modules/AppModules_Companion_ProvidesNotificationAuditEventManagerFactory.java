package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.TicketServiceRepository;

import j6.a_2;

/**
 * Supplies NotificationAuditEventManager from the application, SecureUserInfoManager and a
 * TicketServiceRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesNotificationAuditEventManagerFactory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 secureUserInfoManagerProvider;

  private final a_2 ticketServiceRepositoryProvider;

  // The three providers are stored without checks. A wrong or misordered argument shows up only
  // when get() casts the values.
  public AppModules_Companion_ProvidesNotificationAuditEventManagerFactory(
      a_2 contextProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 ticketServiceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.ticketServiceRepositoryProvider = ticketServiceRepositoryProvider;
  }

  // Reads go application, then user info, then ticket repository. An exception from one stops the
  // later reads, and no manager is returned.
  @Override
  public NotificationAuditEventManager get() {
    return providesNotificationAuditEventManager((SCApplication) contextProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (TicketServiceRepository) ticketServiceRepositoryProvider.get());
  }

  public static AppModules_Companion_ProvidesNotificationAuditEventManagerFactory create(
      a_2 contextProvider,
      a_2 secureUserInfoManagerProvider,
      a_2 ticketServiceRepositoryProvider) {
    return new AppModules_Companion_ProvidesNotificationAuditEventManagerFactory(contextProvider, secureUserInfoManagerProvider, ticketServiceRepositoryProvider);
  }

  public static NotificationAuditEventManager providesNotificationAuditEventManager(
      SCApplication context, SecureUserInfoManager secureUserInfoManager,
      TicketServiceRepository ticketServiceRepository) {
    return (NotificationAuditEventManager) g_2.d(AppModules.Companion.providesNotificationAuditEventManager(context, secureUserInfoManager, ticketServiceRepository));
  }
}
