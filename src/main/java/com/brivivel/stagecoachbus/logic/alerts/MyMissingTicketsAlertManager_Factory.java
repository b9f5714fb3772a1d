/*
 * Dagger factory that creates a MyMissingTicketsAlertManager from a database provider, UI
 * preferences and a tag manager, each supplied by its own Provider.
 */
package com.brivivel.stagecoachbus.logic.alerts;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import javax.inject.Provider;

public final class MyMissingTicketsAlertManager_Factory implements Factory {
    private final Provider databaseProviderProvider;
    private final Provider tagManagerProvider;
    private final Provider uiPrefsProvider;

    /**
     * Parameters run database, UI prefs, tag manager, matching newInstance and the manager's
     * constructor rather than the field order.
     */
    public MyMissingTicketsAlertManager_Factory(Provider databaseProviderProvider, Provider uiPrefsProvider, Provider tagManagerProvider) {
        this.databaseProviderProvider = databaseProviderProvider;
        this.uiPrefsProvider = uiPrefsProvider;
        this.tagManagerProvider = tagManagerProvider;
    }

    public static MyMissingTicketsAlertManager newInstance(DatabaseProvider databaseProvider, UIPrefs uIPrefs, BrivivelTagManager brivivelTagManager) {
        return new MyMissingTicketsAlertManager(databaseProvider, uIPrefs, brivivelTagManager);
    }

    @Override
    public MyMissingTicketsAlertManager get() {
        // Casts each raw Provider result to its expected type and builds a new manager per call.
        return newInstance((DatabaseProvider) this.databaseProviderProvider.get(), (UIPrefs) this.uiPrefsProvider.get(), (BrivivelTagManager) this.tagManagerProvider.get());
    }
}
