/*
 * Dagger factory that builds a new UIPrefs from the Context its provider yields, once per get()
 * call.
 */
package com.brivivel.core.model.preferences;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class UIPrefs_Factory implements Factory {
    private final Provider contextProvider;

    @Override
    public UIPrefs get() {
        // The raw Provider is cast to Context, so a provider of any other type fails here with
        // ClassCastException.
        return newInstance((Context) contextProvider.get());
    }

    public UIPrefs_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UIPrefs_Factory create(Provider contextProvider) {
        return new UIPrefs_Factory(contextProvider);
    }

    public static UIPrefs newInstance(Context context) {
        return new UIPrefs(context);
    }
}
