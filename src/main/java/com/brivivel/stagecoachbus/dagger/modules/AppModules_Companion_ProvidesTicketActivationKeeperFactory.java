/*
 * Supplies a TicketActivationKeeper from the DatabaseProvider, the SecureUserInfoManager and the
 * NotificationAuditEventManager, handed in that order to
 * AppModules.Companion.providesTicketActivationKeeper. It takes no application object, only these
 * three collaborators. The providers are kept from construction and resolved only inside get(),
 * once per call.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.TicketActivationKeeper;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesTicketActivationKeeperFactory implements Factory<TicketActivationKeeper> {
  /**
   * The field is typed DatabaseProvider despite its name and is passed as the databaseManager
   * argument.
   */
  private final Provider<DatabaseProvider> databaseManagerProvider;

  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider<NotificationAuditEventManager> notificationAuditEventManagerProvider;

  public AppModules_Companion_ProvidesTicketActivationKeeperFactory(
      Provider<DatabaseProvider> databaseManagerProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<NotificationAuditEventManager> notificationAuditEventManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.notificationAuditEventManagerProvider = notificationAuditEventManagerProvider;
  }

  @Override
  public TicketActivationKeeper get() {
    // Each call asks all three providers and runs the module method again; any sharing of
    // instances comes from the providers supplied to create.
    return providesTicketActivationKeeper(databaseManagerProvider.get(), secureUserInfoManagerProvider.get(), notificationAuditEventManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesTicketActivationKeeperFactory create(
      Provider<DatabaseProvider> databaseManagerProvider,
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<NotificationAuditEventManager> notificationAuditEventManagerProvider) {
    return new AppModules_Companion_ProvidesTicketActivationKeeperFactory(databaseManagerProvider, secureUserInfoManagerProvider, notificationAuditEventManagerProvider);
  }

  public static TicketActivationKeeper providesTicketActivationKeeper(
      DatabaseProvider databaseManager, SecureUserInfoManager secureUserInfoManager,
      NotificationAuditEventManager notificationAuditEventManager) {
    // Throws NullPointerException when the module method returns null, so a misconfigured binding
    // shows up at injection time.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesTicketActivationKeeper(databaseManager, secureUserInfoManager, notificationAuditEventManager));
  }
}
