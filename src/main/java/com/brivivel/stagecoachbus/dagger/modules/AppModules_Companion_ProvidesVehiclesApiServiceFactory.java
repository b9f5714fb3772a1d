/*
 * Dagger factory for VehiclesApiService with the same shape as the TisService factory: both take
 * an IApiServiceProvider provider, and get passes its current value to the matching
 * AppModules.Companion method.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.VehiclesApiService;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesVehiclesApiServiceFactory implements Factory<VehiclesApiService> {
    private final Provider<IApiServiceProvider> iApiServiceProvider;

    public AppModules_Companion_ProvidesVehiclesApiServiceFactory(Provider<IApiServiceProvider> provider) {
        this.iApiServiceProvider = provider;
    }

    @Override // Provider
    public VehiclesApiService get() {
        return providesVehiclesApiService(this.iApiServiceProvider.get());
    }

    public static AppModules_Companion_ProvidesVehiclesApiServiceFactory create(Provider<IApiServiceProvider> provider) {
        return new AppModules_Companion_ProvidesVehiclesApiServiceFactory(provider);
    }

    public static VehiclesApiService providesVehiclesApiService(IApiServiceProvider iApiServiceProvider) {
        // Dagger's null check makes a missing service fail here, at injection, rather than later
        // at a call site that uses the service.
        return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesVehiclesApiService(iApiServiceProvider));
    }
}
