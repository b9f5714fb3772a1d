package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import dependency.Dependency;

import javax.inject.Provider;

/**
 * Builds a JourneyRepository. get() resolves the three dependencies in constructor order and
 * constructs a new repository on every call.
 */
public final class JourneyRepository_Factory implements Factory<JourneyRepository> {
    private final Provider<BrivivelTagManager> tagManagerProvider;

    private final Provider<UIPrefs> uiPrefsProvider;

    private final Provider<Dependency> dependencyProvider;

    @Override
    public JourneyRepository get() {
        return newInstance(tagManagerProvider.get(), uiPrefsProvider.get(), dependencyProvider.get());
    }

    public JourneyRepository_Factory(Provider<BrivivelTagManager> tagManagerProvider,
                                     Provider<UIPrefs> uiPrefsProvider, Provider<Dependency> dependencyProvider) {
        this.tagManagerProvider = tagManagerProvider;
        this.uiPrefsProvider = uiPrefsProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * create wraps the providers in a factory. newInstance skips them and builds straight from
     * values that are already resolved.
     */
    public static JourneyRepository_Factory create(Provider<BrivivelTagManager> tagManagerProvider,
                                                   Provider<UIPrefs> uiPrefsProvider, Provider<Dependency> dependencyProvider) {
        return new JourneyRepository_Factory(tagManagerProvider, uiPrefsProvider, dependencyProvider);
    }

    public static JourneyRepository newInstance(BrivivelTagManager tagManager, UIPrefs uiPrefs,
                                                Dependency dependency) {
        return new JourneyRepository(tagManager, uiPrefs, dependency);
    }
}
