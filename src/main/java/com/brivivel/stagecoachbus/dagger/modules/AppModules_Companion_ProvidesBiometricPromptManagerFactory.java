/*
 * Builds a BiometricPromptManager from four inputs: the application context, CustomerAccountPrefs,
 * a NotificationAuditEventManager and the BrivivelTagManager. get() pulls each input from its
 * provider in declaration order and passes them to
 * AppModules.Companion.providesBiometricPromptManager. The static method of the same name does
 * that final step for callers that already have the four objects. The result is never null,
 * because a null from the module method becomes a NullPointerException.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.model.preferences.CustomerAccountPrefs;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.logic.BiometricPromptManager;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesBiometricPromptManagerFactory implements Factory<BiometricPromptManager> {
  private final Provider<SCApplication> contextProvider;

  /**
   * CustomerAccountPrefs also comes through a provider, so each build sees the instance that
   * provider yields at that moment, not one captured when the factory was made.
   */
  private final Provider<CustomerAccountPrefs> customerAccountPrefsProvider;

  private final Provider<NotificationAuditEventManager> notificationAuditEventManagerProvider;

  private final Provider<BrivivelTagManager> brivivelTagManagerProvider;

  public AppModules_Companion_ProvidesBiometricPromptManagerFactory(
      Provider<SCApplication> contextProvider,
      Provider<CustomerAccountPrefs> customerAccountPrefsProvider,
      Provider<NotificationAuditEventManager> notificationAuditEventManagerProvider,
      Provider<BrivivelTagManager> brivivelTagManagerProvider) {
    this.contextProvider = contextProvider;
    this.customerAccountPrefsProvider = customerAccountPrefsProvider;
    this.notificationAuditEventManagerProvider = notificationAuditEventManagerProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
  }

  @Override
  public BiometricPromptManager get() {
    // Makes four provider lookups per call. A failure in an earlier one, such as the context,
    // stops the later ones from running.
    return providesBiometricPromptManager(contextProvider.get(), customerAccountPrefsProvider.get(), notificationAuditEventManagerProvider.get(), brivivelTagManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesBiometricPromptManagerFactory create(
      Provider<SCApplication> contextProvider,
      Provider<CustomerAccountPrefs> customerAccountPrefsProvider,
      Provider<NotificationAuditEventManager> notificationAuditEventManagerProvider,
      Provider<BrivivelTagManager> brivivelTagManagerProvider) {
    return new AppModules_Companion_ProvidesBiometricPromptManagerFactory(contextProvider, customerAccountPrefsProvider, notificationAuditEventManagerProvider, brivivelTagManagerProvider);
  }

  public static BiometricPromptManager providesBiometricPromptManager(SCApplication context,
      CustomerAccountPrefs customerAccountPrefs,
      NotificationAuditEventManager notificationAuditEventManager,
      BrivivelTagManager brivivelTagManager) {
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesBiometricPromptManager(context, customerAccountPrefs, notificationAuditEventManager, brivivelTagManager));
  }
}
