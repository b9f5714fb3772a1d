/*
 * Builds JourneyRepository objects for dependency injection. get() pulls a tag manager, UI
 * preferences and a JSON serializer from its three providers and passes them, in that order, to
 * the repository constructor. The static create() wraps providers in a new factory, while
 * newInstance() builds a repository directly from ready values.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import kotlinx.serialization.json.Json;

import javax.inject.Provider;

public final class JourneyRepository_Factory implements Factory<JourneyRepository> {
    private final Provider<BrivivelTagManager> tagManagerProvider;

    private final Provider<UIPrefs> uiPrefsProvider;

    private final Provider<Json> dependencyProvider;

    @Override
    public JourneyRepository get() {
        // Every provider is asked again on each call, and newInstance always constructs a fresh
        // repository from what they return.
        return newInstance(tagManagerProvider.get(), uiPrefsProvider.get(), dependencyProvider.get());
    }

    public JourneyRepository_Factory(Provider<BrivivelTagManager> tagManagerProvider,
                                     Provider<UIPrefs> uiPrefsProvider, Provider<Json> dependencyProvider) {
        this.tagManagerProvider = tagManagerProvider;
        this.uiPrefsProvider = uiPrefsProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static JourneyRepository_Factory create(Provider<BrivivelTagManager> tagManagerProvider,
                                                   Provider<UIPrefs> uiPrefsProvider, Provider<Json> dependencyProvider) {
        return new JourneyRepository_Factory(tagManagerProvider, uiPrefsProvider, dependencyProvider);
    }

    public static JourneyRepository newInstance(BrivivelTagManager tagManager, UIPrefs uiPrefs,
                                                Json dependency) {
        return new JourneyRepository(tagManager, uiPrefs, dependency);
    }
}
