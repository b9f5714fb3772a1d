/*
 * Builds RateMyRidePresenter instances by constructor injection from four providers. get reads one
 * value from each provider and passes them to newInstance, which creates a new presenter on every
 * call. Other code can call newInstance directly with ready-made dependencies and skip the
 * providers.
 */
package com.brivivel.stagecoachbus.views.ratemyride;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.OrderServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import javax.inject.Provider;

public final class RateMyRidePresenter_Factory implements dagger.internal.Factory<RateMyRidePresenter> {

    private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

    private final Provider<BrivivelTagManager> tagManagerProvider;

    private final Provider<OrderServiceRepository> orderServiceRepositoryProvider;

    private final Provider<UIPrefs> uiPrefsProvider;

    /**
     * The provider order here must match the order of the presenter's constructor parameters that
     * get forwards them to.
     */
    public RateMyRidePresenter_Factory(Provider<SecureUserInfoManager> secureUserInfoManagerProvider, Provider<BrivivelTagManager> tagManagerProvider, Provider<OrderServiceRepository> orderServiceRepositoryProvider, Provider<UIPrefs> uiPrefsProvider) {
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
        this.tagManagerProvider = tagManagerProvider;
        this.orderServiceRepositoryProvider = orderServiceRepositoryProvider;
        this.uiPrefsProvider = uiPrefsProvider;
    }

    @Override
    public RateMyRidePresenter get() {
        // Each call asks all four providers for a value, so whether presenters share a dependency
        // depends on how each provider is scoped.
        return newInstance(this.secureUserInfoManagerProvider.get(), this.tagManagerProvider.get(), this.orderServiceRepositoryProvider.get(), this.uiPrefsProvider.get());
    }

    /**
     * The order of the arguments passed to RateMyRidePresenter's constructor must follow that
     * constructor's own parameter order.
     */
    public static RateMyRidePresenter newInstance(SecureUserInfoManager secureUserInfoManager, BrivivelTagManager brivivelTagManager, OrderServiceRepository orderServiceRepository, UIPrefs uIPrefs) {
        return new RateMyRidePresenter(secureUserInfoManager, brivivelTagManager, orderServiceRepository, uIPrefs);
    }
}
