/*
 * Sets six fields on an SCApplication from Dagger providers. injectMembers resolves each provider
 * with get() and assigns the result through a static helper. The exception is the first provider,
 * which is assigned as the Provider itself so the application can resolve it later. Providers are
 * held as raw types and cast when resolved, so a provider yielding the wrong type throws
 * ClassCastException during injection.
 */
package com.brivivel.stagecoachbus;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.launchdarkly.LDClient;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import javax.inject.Provider;

public final class SCApplication_MembersInjector implements MembersInjector<SCApplication> {
    /**
     * Passed through unresolved to activityComponentsBuilder rather than being resolved here.
     */
    private final Provider contextProvider;
    private final Provider databaseProvider;
    private final Provider ldClientProvider;
    private final Provider secureUserInfoManagerProvider;
    private final Provider brivivelTagManagerProvider;
    private final Provider uiPrefsProvider;

    public SCApplication_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.contextProvider = provider;
        this.databaseProvider = provider2;
        this.ldClientProvider = provider3;
        this.secureUserInfoManagerProvider = provider4;
        this.brivivelTagManagerProvider = provider5;
        this.uiPrefsProvider = provider6;
    }

    @Override
    public void injectMembers(SCApplication instance) {
        // Each later line calls get() once per injectMembers call, so which instance arrives
        // depends on that provider's own scoping.
        injectActivityComponentsBuilder(instance, contextProvider);
        injectDatabaseProvider(instance, (DatabaseProvider) databaseProvider.get());
        injectLdClient(instance, (LDClient) ldClientProvider.get());
        injectSecureUserInfoManager(instance, (SecureUserInfoManager) secureUserInfoManagerProvider.get());
        injectBrivivelTagManager(instance, (BrivivelTagManager) brivivelTagManagerProvider.get());
        injectUiPrefs(instance, (UIPrefs) uiPrefsProvider.get());
    }

    public static void injectActivityComponentsBuilder(SCApplication application, Provider provider) {
        application.activityComponentsBuilder = provider;
    }

    public static void injectDatabaseProvider(SCApplication application, DatabaseProvider databaseProvider) {
        // The databaseProvider argument is assigned to the field named databaseManager.
        application.databaseManager = databaseProvider;
    }

    public static void injectLdClient(SCApplication application, LDClient ldClient) {
        application.ldClient = ldClient;
    }

    public static void injectSecureUserInfoManager(SCApplication application, SecureUserInfoManager secureUserInfoManager) {
        application.secureUserInfoManager = secureUserInfoManager;
    }

    public static void injectBrivivelTagManager(SCApplication application, BrivivelTagManager brivivelTagManager) {
        application.brivivelTagManager = brivivelTagManager;
    }

    public static void injectUiPrefs(SCApplication application, UIPrefs uiPrefs) {
        application.uiPrefs = uiPrefs;
    }
}
