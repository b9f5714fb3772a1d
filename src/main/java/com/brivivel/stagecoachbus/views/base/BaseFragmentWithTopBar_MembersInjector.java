/*
 * Dagger member injector for BaseFragmentWithTopBar. Each injectMembers call takes one instance
 * from each of its nine providers. It writes the eight inherited fields through
 * BaseFragment_MembersInjector's static setters and then sets notificationAuditEventManager
 * itself. Both injectors therefore write the base fields the same way.
 */
package com.brivivel.stagecoachbus.views.base;

import dagger.MembersInjector;

import com.brivivel.core.model.preferences.CachePrefs;
import com.brivivel.stagecoachbus.logic.AnalyticsAppsFlyerManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.ErrorManager;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.alerts.MyMissingTicketsAlertManager;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class BaseFragmentWithTopBar_MembersInjector implements MembersInjector<BaseFragmentWithTopBar> {
    /**
     * Providers are held rather than instances, so each injectMembers call asks them again;
     * whether that yields new objects depends on how they are bound.
     */
    private final Provider<NotificationAuditEventManager> notificationAuditEventManagerProvider;
    private final Provider<BrivivelTagManager> tagManagerProvider;
    private final Provider<CacheTicketManager> cacheTicketManagerProvider;
    private final Provider<NetworkStateRepository> networkStateRepositoryProvider;
    private final Provider<DatabaseProvider> databaseProviderProvider;
    private final Provider<MyMissingTicketsAlertManager> missingTicketsAlertManagerProvider;
    private final Provider<ErrorManager> errorManagerProvider;
    private final Provider<AnalyticsAppsFlyerManager> appsFlyerManagerProvider;
    private final Provider<CachePrefs> cachePrefsProvider;

    /**
     * Arguments are positional, in an order that differs from BaseFragment_MembersInjector's:
     * audit manager, tag manager, ticket cache, network state, database, missing-tickets manager,
     * error manager, appsFlyerManager, cache prefs. A caller must pass them exactly in this order.
     */
    public BaseFragmentWithTopBar_MembersInjector(Provider<NotificationAuditEventManager> provider, Provider<BrivivelTagManager> provider2, Provider<CacheTicketManager> provider3, Provider<NetworkStateRepository> provider4, Provider<DatabaseProvider> provider5, Provider<MyMissingTicketsAlertManager> provider6, Provider<ErrorManager> provider7, Provider<AnalyticsAppsFlyerManager> provider8, Provider<CachePrefs> provider9) {
        this.notificationAuditEventManagerProvider = provider;
        this.tagManagerProvider = provider2;
        this.cacheTicketManagerProvider = provider3;
        this.networkStateRepositoryProvider = provider4;
        this.databaseProviderProvider = provider5;
        this.missingTicketsAlertManagerProvider = provider6;
        this.errorManagerProvider = provider7;
        this.appsFlyerManagerProvider = provider8;
        this.cachePrefsProvider = provider9;
    }

    public void injectMembers(BaseFragmentWithTopBar baseFragmentWithTopBar) {
        // The tag manager is written first and the audit manager last; none of these setters reads
        // another field.
        BaseFragment_MembersInjector.injectTagManager(baseFragmentWithTopBar, this.tagManagerProvider.get());
        BaseFragment_MembersInjector.injectCacheTicketManager(baseFragmentWithTopBar, this.cacheTicketManagerProvider.get());
        BaseFragment_MembersInjector.injectNetworkStateRepository(baseFragmentWithTopBar, this.networkStateRepositoryProvider.get());
        BaseFragment_MembersInjector.injectDatabaseProvider(baseFragmentWithTopBar, this.databaseProviderProvider.get());
        BaseFragment_MembersInjector.injectMissingTicketsAlertManager(baseFragmentWithTopBar, this.missingTicketsAlertManagerProvider.get());
        BaseFragment_MembersInjector.injectErrorManager(baseFragmentWithTopBar, this.errorManagerProvider.get());
        BaseFragment_MembersInjector.injectAppsFlyerManager(baseFragmentWithTopBar, this.appsFlyerManagerProvider.get());
        BaseFragment_MembersInjector.injectCachePrefs(baseFragmentWithTopBar, this.cachePrefsProvider.get());
        injectNotificationAuditEventManager(baseFragmentWithTopBar, this.notificationAuditEventManagerProvider.get());
    }

    /**
     * Assigns only this one field and leaves the inherited fields untouched.
     */
    public static void injectNotificationAuditEventManager(BaseFragmentWithTopBar baseFragmentWithTopBar, NotificationAuditEventManager notificationAuditEventManager) {
        baseFragmentWithTopBar.notificationAuditEventManager = notificationAuditEventManager;
    }
}
