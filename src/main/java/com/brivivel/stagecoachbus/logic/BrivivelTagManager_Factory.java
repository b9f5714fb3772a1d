/*
 * Dagger-style factory that defers building a BrivivelTagManager until get(), which pulls a
 * Context and an analytics service from its providers on each call. The static newInstance lets
 * callers that already hold both objects skip the providers.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds BrivivelTagManager from a context provider and an analytics service provider. Every
 * get() call creates a new instance.
 */
public final class BrivivelTagManager_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider firebaseAnalyticsServiceProvider;

    public BrivivelTagManager_Factory(Provider contextProvider, Provider firebaseAnalyticsServiceProvider) {
        this.contextProvider = contextProvider;
        this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    }

    @Override
    public BrivivelTagManager get() {
        // The providers are raw, so these casts are unchecked; a provider bound to the wrong type
        // fails with ClassCastException here rather than at construction.
        return newInstance((Context) this.contextProvider.get(), (FirebaseAnalyticsService) this.firebaseAnalyticsServiceProvider.get());
    }

    public static BrivivelTagManager newInstance(Context context, FirebaseAnalyticsService firebaseAnalyticsService) {
        return new BrivivelTagManager(context, firebaseAnalyticsService);
    }
}
