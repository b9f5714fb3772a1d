/*
 * Supplies GetSelectedWeekDateUseCase, which has no dependencies. create always returns the one
 * shared factory held by InstanceHolder, initialised once on first use, while get() builds a new
 * use case on each call.
 */
package com.brivivel.stagecoachbus.logic.usecase.contactless;

import dagger.internal.Factory;

public final class GetSelectedWeekDateUseCase_Factory implements Factory {

    private static final class InstanceHolder {
        private static final GetSelectedWeekDateUseCase_Factory INSTANCE = new GetSelectedWeekDateUseCase_Factory();
    }

    public static GetSelectedWeekDateUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GetSelectedWeekDateUseCase newInstance() {
        return new GetSelectedWeekDateUseCase();
    }

    @Override
    public GetSelectedWeekDateUseCase get() {
        return newInstance();
    }
}
