/*
 * Dagger factory for TisRepository: get pulls a TisService and a LiveTimesService from its
 * providers and passes them to AppModules.Companion.providesTisRepository, which must not return
 * null. The factory caches nothing, so whether a repository is reused depends on how the providers
 * and the calling component are scoped.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.TisRepository;
import com.brivivel.stagecoachbus.service.LiveTimesService;
import com.brivivel.stagecoachbus.service.TisService;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesTisRepositoryFactory implements Factory<TisRepository> {
    private final Provider<LiveTimesService> liveTimesServiceProvider;
    private final Provider<TisService> tisServiceProvider;

    /**
     * Takes the TisService provider first and the LiveTimesService provider second, the same order
     * that create and the static provides method use.
     */
    public AppModules_Companion_ProvidesTisRepositoryFactory(Provider<TisService> provider, Provider<LiveTimesService> provider2) {
        this.tisServiceProvider = provider;
        this.liveTimesServiceProvider = provider2;
    }

    @Override // Provider
    public TisRepository get() {
        return providesTisRepository(this.tisServiceProvider.get(), this.liveTimesServiceProvider.get());
    }

    public static AppModules_Companion_ProvidesTisRepositoryFactory create(Provider<TisService> provider, Provider<LiveTimesService> provider2) {
        return new AppModules_Companion_ProvidesTisRepositoryFactory(provider, provider2);
    }

    public static TisRepository providesTisRepository(TisService tisService, LiveTimesService liveTimesService) {
        return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesTisRepository(tisService, liveTimesService));
    }
}
