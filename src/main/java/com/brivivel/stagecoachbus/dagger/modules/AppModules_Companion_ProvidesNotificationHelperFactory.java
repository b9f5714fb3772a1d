package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.views.notification.NotificationHelper;

import j6.a_2;

/**
 * Supplies NotificationHelper from the application object.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesNotificationHelperFactory implements d_2 {
  private final a_2 contextProvider;

  public AppModules_Companion_ProvidesNotificationHelperFactory(
      a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Needs an SCApplication specifically. The static method below takes the same argument for
  // callers that already hold one.
  @Override
  public NotificationHelper get() {
    return providesNotificationHelper((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesNotificationHelperFactory create(
      a_2 contextProvider) {
    return new AppModules_Companion_ProvidesNotificationHelperFactory(contextProvider);
  }

  public static NotificationHelper providesNotificationHelper(SCApplication context) {
    return (NotificationHelper) g_2.d(AppModules.Companion.providesNotificationHelper(context));
  }
}
