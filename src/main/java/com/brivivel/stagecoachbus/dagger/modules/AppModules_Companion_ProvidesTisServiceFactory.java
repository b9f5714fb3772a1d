/*
 * Dagger factory for TisService: get takes the current IApiServiceProvider value and hands it to
 * AppModules.Companion.providesTisService, whose result must be non-null.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.service.TisService;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesTisServiceFactory implements Factory<TisService> {
    private final Provider<IApiServiceProvider> iApiServiceProvider;

    public AppModules_Companion_ProvidesTisServiceFactory(Provider<IApiServiceProvider> provider) {
        this.iApiServiceProvider = provider;
    }

    @Override // Provider
    public TisService get() {
        // Every get calls the provider and the module method again; nothing is stored in the
        // factory.
        return providesTisService(this.iApiServiceProvider.get());
    }

    public static AppModules_Companion_ProvidesTisServiceFactory create(Provider<IApiServiceProvider> provider) {
        return new AppModules_Companion_ProvidesTisServiceFactory(provider);
    }

    public static TisService providesTisService(IApiServiceProvider iApiServiceProvider) {
        // A null from the module method throws here instead of reaching injection sites.
        return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesTisService(iApiServiceProvider));
    }
}
