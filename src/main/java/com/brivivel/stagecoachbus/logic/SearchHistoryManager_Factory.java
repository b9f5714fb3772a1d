package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import android.content.Context;

import j6.a_2;

/**
 * create returns a SearchHistoryManager rather than a factory. get() passes it the resolved
 * Context.
 */
public final class SearchHistoryManager_Factory implements d_2<SearchHistoryManager> {
    private final a_2<Context> contextProvider;

    @Override
    public SearchHistoryManager get() {
        return create(contextProvider.get());
    }

    public SearchHistoryManager_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SearchHistoryManager create(Context context) {
        return new SearchHistoryManager(context);
    }
}
