/*
 * Dagger factory for UIPrefs built from the SCApplication instance: get reads the application from
 * contextProvider and passes it to AppModules.Companion.providesUIPrefs, which must not return
 * null.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesUIPrefsFactory implements Factory<UIPrefs> {
    /**
     * Supplies the SCApplication passed to the preferences; it is read again on every get.
     */
    private final Provider<SCApplication> contextProvider;

    public AppModules_Companion_ProvidesUIPrefsFactory(Provider<SCApplication> provider) {
        this.contextProvider = provider;
    }

    @Override // Provider
    public UIPrefs get() {
        return providesUIPrefs(this.contextProvider.get());
    }

    public static AppModules_Companion_ProvidesUIPrefsFactory create(Provider<SCApplication> provider) {
        return new AppModules_Companion_ProvidesUIPrefsFactory(provider);
    }

    public static UIPrefs providesUIPrefs(SCApplication sCApplication) {
        return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesUIPrefs(sCApplication));
    }
}
