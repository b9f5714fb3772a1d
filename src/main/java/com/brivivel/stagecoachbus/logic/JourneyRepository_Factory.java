package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import dependency.Dependency;

import j6.a_2;

/**
 * Builds a JourneyRepository. get() resolves the three dependencies in constructor order and
 * constructs a new repository on every call.
 */
public final class JourneyRepository_Factory implements d_2<JourneyRepository> {
    private final a_2<BrivivelTagManager> tagManagerProvider;

    private final a_2<UIPrefs> uiPrefsProvider;

    private final a_2<Dependency> dependencyProvider;

    @Override
    public JourneyRepository get() {
        return newInstance(tagManagerProvider.get(), uiPrefsProvider.get(), dependencyProvider.get());
    }

    public JourneyRepository_Factory(a_2<BrivivelTagManager> tagManagerProvider,
                                     a_2<UIPrefs> uiPrefsProvider, a_2<Dependency> dependencyProvider) {
        this.tagManagerProvider = tagManagerProvider;
        this.uiPrefsProvider = uiPrefsProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * create wraps the providers in a factory. newInstance skips them and builds straight from
     * values that are already resolved.
     */
    public static JourneyRepository_Factory create(a_2<BrivivelTagManager> tagManagerProvider,
                                                   a_2<UIPrefs> uiPrefsProvider, a_2<Dependency> dependencyProvider) {
        return new JourneyRepository_Factory(tagManagerProvider, uiPrefsProvider, dependencyProvider);
    }

    public static JourneyRepository newInstance(BrivivelTagManager tagManager, UIPrefs uiPrefs,
                                                Dependency dependency) {
        return new JourneyRepository(tagManager, uiPrefs, dependency);
    }
}
