/*
 * Dagger-style factory that builds a SecureApiServiceRepository from five providers, resolving
 * each one again on every get() call. Although the repository is annotated @ApplicationScope, this
 * factory caches nothing, so sharing one instance depends on whatever wraps the factory.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import com.google.gson.Gson;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.service.SecureApiService;

import javax.inject.Provider;

public final class SecureApiServiceRepository_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider secureApiServiceProvider;
    private final Provider databaseProviderProvider;
    private final Provider cachePrefsProvider;
    private final Provider gsonProvider;

    public SecureApiServiceRepository_Factory(Provider contextProvider, Provider secureApiServiceProvider, Provider databaseProviderProvider, Provider cachePrefsProvider, Provider gsonProvider) {
        this.contextProvider = contextProvider;
        this.secureApiServiceProvider = secureApiServiceProvider;
        this.databaseProviderProvider = databaseProviderProvider;
        this.cachePrefsProvider = cachePrefsProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SecureApiServiceRepository get() {
        // The arguments are passed in constructor order. The casts are unchecked because the
        // providers are raw, so a misbound provider throws ClassCastException here.
        return newInstance((Context) this.contextProvider.get(), (SecureApiService) this.secureApiServiceProvider.get(), (DatabaseProvider) this.databaseProviderProvider.get(), (CachePrefs) this.cachePrefsProvider.get(), (Gson) this.gsonProvider.get());
    }

    /**
     * Lets callers holding ready-made dependencies construct the repository without any providers.
     */
    public static SecureApiServiceRepository newInstance(Context context, SecureApiService secureApiService, DatabaseProvider databaseProvider, CachePrefs cachePrefs, Gson gson) {
        return new SecureApiServiceRepository(context, secureApiService, databaseProvider, cachePrefs, gson);
    }
}
