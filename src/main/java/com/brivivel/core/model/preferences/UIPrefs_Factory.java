package com.brivivel.core.model.preferences;

import J5.d_2;

import android.content.Context;

import j6.a_2;

public final class UIPrefs_Factory implements d_2 {
    private final a_2 contextProvider;

    @Override
    public UIPrefs get() {
        // A Context is fetched on every get(), so each call builds a new UIPrefs. A value that is
        // not a Context fails the cast.
        return newInstance((Context) contextProvider.get());
    }

    public UIPrefs_Factory(a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UIPrefs_Factory create(a_2 contextProvider) {
        return new UIPrefs_Factory(contextProvider);
    }

    public static UIPrefs newInstance(Context context) {
        return new UIPrefs(context);
    }
}
