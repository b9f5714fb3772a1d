/*
 * Provides a MyMissingTicketsAlertManager built from a DatabaseProvider, UIPrefs and a
 * BrivivelTagManager. The constructor and create() hold one raw Provider for each; get() resolves
 * them in that order and passes them to providesMyMissingTicketsAlertManager, which delegates to
 * AppModules.Companion with a null check.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesMyMissingTicketsAlertManagerFactory implements Factory {
  // The three fields line up with the three module parameters; their raw type means only the casts
  // in get() verify them.
  private final Provider databaseManagerProvider;

  private final Provider uiPrefsProvider;

  private final Provider brivivelTagManagerProvider;

  public AppModules_Companion_ProvidesMyMissingTicketsAlertManagerFactory(
      Provider databaseManagerProvider, Provider uiPrefsProvider,
      Provider brivivelTagManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
    this.uiPrefsProvider = uiPrefsProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
  }

  @Override
  public MyMissingTicketsAlertManager get() {
    // Dependencies are resolved left to right on every call, with no caching, and an exception
    // from one provider skips the later ones.
    return providesMyMissingTicketsAlertManager((DatabaseProvider) databaseManagerProvider.get(), (UIPrefs) uiPrefsProvider.get(), (BrivivelTagManager) brivivelTagManagerProvider.get());
  }

  // Same parameter order as the constructor; both must match the order of casts in get().
  public static AppModules_Companion_ProvidesMyMissingTicketsAlertManagerFactory create(
      Provider databaseManagerProvider, Provider uiPrefsProvider,
      Provider brivivelTagManagerProvider) {
    return new AppModules_Companion_ProvidesMyMissingTicketsAlertManagerFactory(databaseManagerProvider, uiPrefsProvider, brivivelTagManagerProvider);
  }

  public static MyMissingTicketsAlertManager providesMyMissingTicketsAlertManager(
      DatabaseProvider databaseManager, UIPrefs uiPrefs,
      BrivivelTagManager brivivelTagManager) {
    // Usable directly with typed arguments; checkNotNullFromProvides throws if the module yields
    // null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesMyMissingTicketsAlertManager(databaseManager, uiPrefs, brivivelTagManager));
  }
}
