/*
 * Builds BackendUrlProvider instances for Dagger: get() asks the held Context provider for a
 * context on every call and passes it to newInstance, so each call constructs a new object.
 */
package com.brivivel.stagecoachbus;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class BackendUrlProvider_Factory implements Factory<BackendUrlProvider> {
    private final Provider<Context> contextProvider;

    public BackendUrlProvider_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public BackendUrlProvider get() {
        return newInstance(this.contextProvider.get());
    }

    public static BackendUrlProvider newInstance(Context context) {
        return new BackendUrlProvider(context);
    }
}
