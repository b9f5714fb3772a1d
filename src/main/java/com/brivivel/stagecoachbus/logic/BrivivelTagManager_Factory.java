package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import android.content.Context;

import j6.a_2;

/**
 * Builds BrivivelTagManager from a context provider and an analytics service provider. Every
 * get() call creates a new instance.
 */
public final class BrivivelTagManager_Factory implements d_2 {
    private final a_2 contextProvider;
    private final a_2 firebaseAnalyticsServiceProvider;

    public BrivivelTagManager_Factory(a_2 contextProvider, a_2 firebaseAnalyticsServiceProvider) {
        this.contextProvider = contextProvider;
        this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    }

    @Override
    public BrivivelTagManager get() {
        // The casts fail with ClassCastException if a provider yields another type.
        return newInstance((Context) this.contextProvider.get(), (FirebaseAnalyticsService) this.firebaseAnalyticsServiceProvider.get());
    }

    public static BrivivelTagManager newInstance(Context context, FirebaseAnalyticsService firebaseAnalyticsService) {
        return new BrivivelTagManager(context, firebaseAnalyticsService);
    }
}
