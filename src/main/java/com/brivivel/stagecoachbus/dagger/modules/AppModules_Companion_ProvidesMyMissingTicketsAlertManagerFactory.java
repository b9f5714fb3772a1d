package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import j6.a_2;

/**
 * Supplies MyMissingTicketsAlertManager from the database, the UI preferences and the tag manager.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesMyMissingTicketsAlertManagerFactory implements d_2 {
  private final a_2 databaseManagerProvider;

  private final a_2 uiPrefsProvider;

  private final a_2 brivivelTagManagerProvider;

  // Parameter order matters: every dependency has the same declared type, so only the casts in
  // get() reveal a mix-up, as a ClassCastException.
  public AppModules_Companion_ProvidesMyMissingTicketsAlertManagerFactory(
      a_2 databaseManagerProvider, a_2 uiPrefsProvider,
      a_2 brivivelTagManagerProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
    this.uiPrefsProvider = uiPrefsProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
  }

  // Dependencies are read fresh on each call, in argument order. Nothing is stored between calls.
  @Override
  public MyMissingTicketsAlertManager get() {
    return providesMyMissingTicketsAlertManager((DatabaseProvider) databaseManagerProvider.get(), (UIPrefs) uiPrefsProvider.get(), (BrivivelTagManager) brivivelTagManagerProvider.get());
  }

  public static AppModules_Companion_ProvidesMyMissingTicketsAlertManagerFactory create(
      a_2 databaseManagerProvider, a_2 uiPrefsProvider,
      a_2 brivivelTagManagerProvider) {
    return new AppModules_Companion_ProvidesMyMissingTicketsAlertManagerFactory(databaseManagerProvider, uiPrefsProvider, brivivelTagManagerProvider);
  }

  public static MyMissingTicketsAlertManager providesMyMissingTicketsAlertManager(
      DatabaseProvider databaseManager, UIPrefs uiPrefs,
      BrivivelTagManager brivivelTagManager) {
    return (MyMissingTicketsAlertManager) g_2.d(AppModules.Companion.providesMyMissingTicketsAlertManager(databaseManager, uiPrefs, brivivelTagManager));
  }
}
