/*
 * Dagger factory that supplies a TimetableServiceMapper with no dependencies: get calls the static
 * providesTimetableServiceMapper, which delegates to AppModules.Companion and rejects a null
 * result.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.usecase.livetimes.TimetableServiceMapper;

public final class AppModules_Companion_ProvidesTimetableServiceMapperFactory implements Factory<TimetableServiceMapper> {
    @Override // Provider
    public TimetableServiceMapper get() {
        return providesTimetableServiceMapper();
    }

    public static AppModules_Companion_ProvidesTimetableServiceMapperFactory create() {
        // The factory holds no state, so every create call returns the same instance, built lazily
        // in InstanceHolder.
        return InstanceHolder.INSTANCE;
    }

    public static TimetableServiceMapper providesTimetableServiceMapper() {
        return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesTimetableServiceMapper());
    }

    private static final class InstanceHolder {
        private static final AppModules_Companion_ProvidesTimetableServiceMapperFactory INSTANCE = new AppModules_Companion_ProvidesTimetableServiceMapperFactory();
    }
}
