package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import android.content.Context;

import com.google.gson.Gson;
import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.service.SecureApiService;

import j6.a_2;

/**
 * Builds SecureApiServiceRepository from five providers. Each get() reads every provider again and
 * constructs a new repository.
 */
public final class SecureApiServiceRepository_Factory implements d_2 {
    private final a_2 contextProvider;
    private final a_2 secureApiServiceProvider;
    private final a_2 databaseProviderProvider;
    private final a_2 cachePrefsProvider;
    private final a_2 gsonProvider;

    public SecureApiServiceRepository_Factory(a_2 contextProvider, a_2 secureApiServiceProvider, a_2 databaseProviderProvider, a_2 cachePrefsProvider, a_2 gsonProvider) {
        this.contextProvider = contextProvider;
        this.secureApiServiceProvider = secureApiServiceProvider;
        this.databaseProviderProvider = databaseProviderProvider;
        this.cachePrefsProvider = cachePrefsProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public SecureApiServiceRepository get() {
        // The providers are untyped, so each value is cast to the constructor's parameter type. A
        // wrong binding fails with ClassCastException here.
        return newInstance((Context) this.contextProvider.get(), (SecureApiService) this.secureApiServiceProvider.get(), (DatabaseProvider) this.databaseProviderProvider.get(), (CachePrefs) this.cachePrefsProvider.get(), (Gson) this.gsonProvider.get());
    }

    /**
     * Argument order must match the SecureApiServiceRepository constructor exactly.
     */
    public static SecureApiServiceRepository newInstance(Context context, SecureApiService secureApiService, DatabaseProvider databaseProvider, CachePrefs cachePrefs, Gson gson) {
        return new SecureApiServiceRepository(context, secureApiService, databaseProvider, cachePrefs, gson);
    }
}
