/*
 * Builds JourneyDetailsSlidingViewModel instances from three providers. get() asks each provider
 * for a value and passes the three values to newInstance, which calls the view-model constructor,
 * so every get() call makes a new view model.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.core.DispatchersProvider;
import com.brivivel.stagecoachbus.logic.alerts.AlertManager;

import javax.inject.Provider;

public final class JourneyDetailsSlidingViewModel_Factory implements Factory<JourneyDetailsSlidingViewModel> {
    /**
     * The fields are declared in a different order from the constructor arguments. The constructor
     * and newInstance both take the secure user info manager first, then the alert manager, then
     * the dispatchers provider.
     */
    private final Provider<AlertManager> alertManagerProvider;
    private final Provider<DispatchersProvider> dispatchersProviderProvider;
    private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

    @Override
    public JourneyDetailsSlidingViewModel get() {
        return newInstance(this.secureUserInfoManagerProvider.get(), this.alertManagerProvider.get(), this.dispatchersProviderProvider.get());
    }

    public JourneyDetailsSlidingViewModel_Factory(Provider<SecureUserInfoManager> provider, Provider<AlertManager> provider2, Provider<DispatchersProvider> provider3) {
        this.secureUserInfoManagerProvider = provider;
        this.alertManagerProvider = provider2;
        this.dispatchersProviderProvider = provider3;
    }

    /**
     * Static shortcut for the constructor, with the same argument order.
     */
    public static JourneyDetailsSlidingViewModel_Factory create(Provider<SecureUserInfoManager> provider, Provider<AlertManager> provider2, Provider<DispatchersProvider> provider3) {
        return new JourneyDetailsSlidingViewModel_Factory(provider, provider2, provider3);
    }

    public static JourneyDetailsSlidingViewModel newInstance(SecureUserInfoManager secureUserInfoManager, AlertManager alertManager, DispatchersProvider dispatchersProvider) {
        return new JourneyDetailsSlidingViewModel(secureUserInfoManager, alertManager, dispatchersProvider);
    }
}
