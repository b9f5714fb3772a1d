/*
 * Supplies a NotificationAuditEventManager built from the SCApplication, a SecureUserInfoManager
 * and a TicketServiceRepository. Construction only records the three raw Providers. On each get()
 * they are resolved in that order and passed to providesNotificationAuditEventManager, which calls
 * AppModules.Companion and rejects null.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.TicketServiceRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesNotificationAuditEventManagerFactory implements Factory {
  // Expected to yield an SCApplication; any other Context type fails at the cast in get().
  private final Provider contextProvider;

  private final Provider secureUserInfoManagerProvider;

  // The TicketServiceRepository is itself an injected dependency here, fetched from this provider
  // on every get().
  private final Provider ticketServiceRepositoryProvider;

  public AppModules_Companion_ProvidesNotificationAuditEventManagerFactory(
      Provider contextProvider,
      Provider secureUserInfoManagerProvider,
      Provider ticketServiceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.ticketServiceRepositoryProvider = ticketServiceRepositoryProvider;
  }

  @Override
  public NotificationAuditEventManager get() {
    // Evaluation runs from contextProvider to ticketServiceRepositoryProvider; if one throws, the
    // remaining providers are not asked.
    return providesNotificationAuditEventManager((SCApplication) contextProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (TicketServiceRepository) ticketServiceRepositoryProvider.get());
  }

  public static AppModules_Companion_ProvidesNotificationAuditEventManagerFactory create(
      Provider contextProvider,
      Provider secureUserInfoManagerProvider,
      Provider ticketServiceRepositoryProvider) {
    return new AppModules_Companion_ProvidesNotificationAuditEventManagerFactory(contextProvider, secureUserInfoManagerProvider, ticketServiceRepositoryProvider);
  }

  // Takes the three dependencies already typed, so the raw casts in get() are not involved when
  // this is called directly.
  public static NotificationAuditEventManager providesNotificationAuditEventManager(
      SCApplication context, SecureUserInfoManager secureUserInfoManager,
      TicketServiceRepository ticketServiceRepository) {
    // Throws when the module method returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesNotificationAuditEventManager(context, secureUserInfoManager, ticketServiceRepository));
  }
}
