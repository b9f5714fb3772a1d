/*
 * Supplies RatingManager instances for injection; every get() call fetches a Context from the
 * provider and builds a new manager around it.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class RatingManager_Factory implements Factory<RatingManager> {
    private final Provider<Context> contextProvider;

    @Override
    public RatingManager get() {
        return create(contextProvider.get());
    }

    public RatingManager_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RatingManager create(Context context) {
        return new RatingManager(context);
    }
}
