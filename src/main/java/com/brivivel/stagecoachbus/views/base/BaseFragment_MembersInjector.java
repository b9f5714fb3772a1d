/*
 * Dagger member injector that fills BaseFragment's eight service fields. The constructor stores
 * one provider per field. injectMembers asks each provider for an instance and passes it to the
 * matching static setter, which assigns the field directly. BaseFragmentWithTopBar_MembersInjector
 * also calls these public static setters. The class sits in BaseFragment's package because
 * cachePrefs and networkStateRepository are package-private.
 */
package com.brivivel.stagecoachbus.views.base;

import dagger.MembersInjector;

import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<AnalyticsAppsFlyerManager> appsFlyerManagerProvider;
    private final Provider<CachePrefs> cachePrefsProvider;
    private final Provider<CacheTicketManager> cacheTicketManagerProvider;
    private final Provider<DatabaseProvider> databaseProviderProvider;
    private final Provider<ErrorManager> errorManagerProvider;
    private final Provider<MyMissingTicketsAlertManager> missingTicketsAlertManagerProvider;
    private final Provider<NetworkStateRepository> networkStateRepositoryProvider;
    private final Provider<BrivivelTagManager> tagManagerProvider;

    /**
     * Positional arguments, in the same order as the fields above, which is not the order
     * BaseFragmentWithTopBar_MembersInjector's constructor uses.
     */
    public BaseFragment_MembersInjector(Provider<AnalyticsAppsFlyerManager> provider, Provider<CachePrefs> provider2, Provider<CacheTicketManager> provider3, Provider<DatabaseProvider> provider4, Provider<ErrorManager> provider5, Provider<MyMissingTicketsAlertManager> provider6, Provider<NetworkStateRepository> provider7, Provider<BrivivelTagManager> provider8) {
        this.appsFlyerManagerProvider = provider;
        this.cachePrefsProvider = provider2;
        this.cacheTicketManagerProvider = provider3;
        this.databaseProviderProvider = provider4;
        this.errorManagerProvider = provider5;
        this.missingTicketsAlertManagerProvider = provider6;
        this.networkStateRepositoryProvider = provider7;
        this.tagManagerProvider = provider8;
    }

    /**
     * Overwrites all eight fields on every call, replacing whatever was set before.
     */
    public void injectMembers(BaseFragment baseFragment) {
        injectAppsFlyerManager(baseFragment, this.appsFlyerManagerProvider.get());
        injectCachePrefs(baseFragment, this.cachePrefsProvider.get());
        injectCacheTicketManager(baseFragment, this.cacheTicketManagerProvider.get());
        injectDatabaseProvider(baseFragment, this.databaseProviderProvider.get());
        injectErrorManager(baseFragment, this.errorManagerProvider.get());
        injectMissingTicketsAlertManager(baseFragment, this.missingTicketsAlertManagerProvider.get());
        injectNetworkStateRepository(baseFragment, this.networkStateRepositoryProvider.get());
        injectTagManager(baseFragment, this.tagManagerProvider.get());
    }

    public static void injectAppsFlyerManager(BaseFragment baseFragment, AnalyticsAppsFlyerManager analyticsAppsFlyerManager) {
        baseFragment.appsFlyerManager = analyticsAppsFlyerManager;
    }

    /**
     * Assigns a package-private field, so this setter has to live in BaseFragment's package.
     */
    public static void injectCachePrefs(BaseFragment baseFragment, CachePrefs cachePrefs) {
        baseFragment.cachePrefs = cachePrefs;
    }

    public static void injectCacheTicketManager(BaseFragment baseFragment, CacheTicketManager cacheTicketManager) {
        baseFragment.cacheTicketManager = cacheTicketManager;
    }

    public static void injectDatabaseProvider(BaseFragment baseFragment, DatabaseProvider databaseProvider) {
        baseFragment.databaseProvider = databaseProvider;
    }

    public static void injectErrorManager(BaseFragment baseFragment, ErrorManager errorManager) {
        baseFragment.errorManager = errorManager;
    }

    public static void injectMissingTicketsAlertManager(BaseFragment baseFragment, MyMissingTicketsAlertManager myMissingTicketsAlertManager) {
        baseFragment.missingTicketsAlertManager = myMissingTicketsAlertManager;
    }

    public static void injectNetworkStateRepository(BaseFragment baseFragment, NetworkStateRepository networkStateRepository) {
        baseFragment.networkStateRepository = networkStateRepository;
    }

    /**
     * Sets the field that getBrivivelTagManager returns; until it runs, BaseFragment's onResume
     * and the tracking methods in BaseFragmentWithTopBar skip their openScreen tags.
     */
    public static void injectTagManager(BaseFragment baseFragment, BrivivelTagManager brivivelTagManager) {
        baseFragment.tagManager = brivivelTagManager;
    }
}
