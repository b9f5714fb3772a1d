/*
 * Supplies SearchHistoryManager instances for injection, each built around the Context that the
 * single provider returns on that get() call.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class SearchHistoryManager_Factory implements Factory<SearchHistoryManager> {
    private final Provider<Context> contextProvider;

    @Override
    public SearchHistoryManager get() {
        return create(contextProvider.get());
    }

    public SearchHistoryManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SearchHistoryManager create(Context context) {
        return new SearchHistoryManager(context);
    }
}
