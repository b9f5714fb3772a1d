package com.brivivel.stagecoachbus.logic.alerts;

import J5.d_2;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import j6.a_2;

/**
 * Builds a new MyMissingTicketsAlertManager on every get() from three providers.
 */
public final class MyMissingTicketsAlertManager_Factory implements d_2 {
    private final a_2 databaseProviderProvider;
    private final a_2 tagManagerProvider;
    private final a_2 uiPrefsProvider;

    /**
     * Constructor order is database, UI prefs, tag manager, which differs from the field order.
     * newInstance takes the same order.
     */
    public MyMissingTicketsAlertManager_Factory(a_2 databaseProviderProvider, a_2 uiPrefsProvider, a_2 tagManagerProvider) {
        this.databaseProviderProvider = databaseProviderProvider;
        this.uiPrefsProvider = uiPrefsProvider;
        this.tagManagerProvider = tagManagerProvider;
    }

    public static MyMissingTicketsAlertManager newInstance(DatabaseProvider databaseProvider, UIPrefs uIPrefs, BrivivelTagManager brivivelTagManager) {
        return new MyMissingTicketsAlertManager(databaseProvider, uIPrefs, brivivelTagManager);
    }

    @Override
    public MyMissingTicketsAlertManager get() {
        return newInstance((DatabaseProvider) this.databaseProviderProvider.get(), (UIPrefs) this.uiPrefsProvider.get(), (BrivivelTagManager) this.tagManagerProvider.get());
    }
}
