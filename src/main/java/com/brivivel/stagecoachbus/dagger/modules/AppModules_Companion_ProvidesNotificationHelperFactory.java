/*
 * Yields a NotificationHelper built from the application object. get() asks contextProvider for an
 * SCApplication and passes it to providesNotificationHelper, which delegates to
 * AppModules.Companion and rejects a null result.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.views.notification.NotificationHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesNotificationHelperFactory implements Factory {
  // Raw Provider whose value must be an SCApplication, the type the cast in get() requires.
  private final Provider contextProvider;

  public AppModules_Companion_ProvidesNotificationHelperFactory(
      Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper get() {
    // Resolves the context on every call; nothing is cached in this class.
    return providesNotificationHelper((SCApplication) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesNotificationHelperFactory create(
      Provider contextProvider) {
    return new AppModules_Companion_ProvidesNotificationHelperFactory(contextProvider);
  }

  public static NotificationHelper providesNotificationHelper(SCApplication context) {
    // A null from the module method is turned into an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesNotificationHelper(context));
  }
}
