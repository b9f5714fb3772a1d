package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import android.content.Context;

import j6.a_2;

/**
 * create builds a RatingManager directly rather than a factory. get() passes it the resolved
 * Context.
 */
public final class RatingManager_Factory implements d_2<RatingManager> {
    private final a_2<Context> contextProvider;

    @Override
    public RatingManager get() {
        return create(contextProvider.get());
    }

    public RatingManager_Factory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RatingManager create(Context context) {
        return new RatingManager(context);
    }
}
