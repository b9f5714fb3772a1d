/*
 * Dagger factory that supplies a TicketReferanceCode with no dependencies: get and the static
 * providesTicketReferanceCode both delegate to AppModules.Companion, and create returns one shared
 * factory instance.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lagoru.jnirealm.TicketReferanceCode;

public final class AppModules_Companion_ProvidesTicketReferanceCodeFactory implements Factory<TicketReferanceCode> {
    @Override // Provider
    public TicketReferanceCode get() {
        return providesTicketReferanceCode();
    }

    public static AppModules_Companion_ProvidesTicketReferanceCodeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TicketReferanceCode providesTicketReferanceCode() {
        // checkNotNullFromProvides turns a null from the module method into an exception, so
        // injection sites get either a non-null value or a failure.
        return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesTicketReferanceCode());
    }

    private static final class InstanceHolder {
        private static final AppModules_Companion_ProvidesTicketReferanceCodeFactory INSTANCE = new AppModules_Companion_ProvidesTicketReferanceCodeFactory();
    }
}
