/*
 * Implements Dagger's MembersInjector for TutorialPresenter and sets four fields from four
 * providers. injectMembers casts the target once, then calls get on each provider and hands the
 * result to a static inject method that assigns the matching presenter field. The order is feature
 * flags, location live data, location manager, then secure user info. Each static method can also
 * be called on its own to set a single field.
 */
package com.brivivel.stagecoachbus.views.tutorial;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager;
import com.brivivel.stagecoachbus.logic.location.LocationLiveData;
import com.brivivel.stagecoachbus.logic.location.MyLocationManager;
import javax.inject.Provider;

public final class TutorialPresenter_MembersInjector implements MembersInjector {
    private final Provider featureFlagManagerProvider;
    private final Provider locationLiveDataProvider;
    private final Provider myLocationManagerProvider;
    private final Provider secureUserInfoManagerProvider;

    /**
     * The arguments are positional: the second, third and fourth providers must supply
     * LocationLiveData, MyLocationManager and SecureUserInfoManager respectively, or the casts in
     * injectMembers throw ClassCastException.
     */
    public TutorialPresenter_MembersInjector(Provider featureFlagManagerProvider, Provider provider, Provider provider2, Provider provider3) {
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.locationLiveDataProvider = provider;
        this.myLocationManagerProvider = provider2;
        this.secureUserInfoManagerProvider = provider3;
    }

    @Override
    public void injectMembers(Object instance) {
        // An argument that is not a TutorialPresenter fails here, before any field is set.
        TutorialPresenter presenter = (TutorialPresenter) instance;
        injectFeatureFlagManager(presenter, (FeatureFlagManager) featureFlagManagerProvider.get());
        injectLocationLiveData(presenter, (LocationLiveData) locationLiveDataProvider.get());
        injectMyLocationManager(presenter, (MyLocationManager) myLocationManagerProvider.get());
        injectSecureUserInfoManager(presenter, (SecureUserInfoManager) secureUserInfoManagerProvider.get());
    }

    public static void injectFeatureFlagManager(TutorialPresenter tutorialPresenter, FeatureFlagManager featureFlagManager) {
        tutorialPresenter.featureFlagManager = featureFlagManager;
    }

    public static void injectLocationLiveData(TutorialPresenter tutorialPresenter, LocationLiveData locationLiveData) {
        tutorialPresenter.locationLiveData = locationLiveData;
    }

    public static void injectMyLocationManager(TutorialPresenter tutorialPresenter, MyLocationManager myLocationManager) {
        tutorialPresenter.myLocationManager = myLocationManager;
    }

    public static void injectSecureUserInfoManager(TutorialPresenter tutorialPresenter, SecureUserInfoManager secureUserInfoManager) {
        tutorialPresenter.secureUserInfoManager = secureUserInfoManager;
    }
}
