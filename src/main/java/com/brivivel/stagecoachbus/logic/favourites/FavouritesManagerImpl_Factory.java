/*
 * Dagger factory that assembles a FavouritesManagerImpl from six providers: remote and local
 * favourites repositories, tag manager, secure user info manager, network state repository and UI
 * preferences. create and the constructor take the providers in one fixed order. get reads each
 * provider and passes the results to newInstance in that same order. The fields are declared
 * alphabetically, so their order is not the argument order.
 */
package com.brivivel.stagecoachbus.logic.favourites;

import dagger.internal.Factory;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import javax.inject.Provider;

public final class FavouritesManagerImpl_Factory implements Factory {
    /**
     * Field order here is alphabetical. The constructor and newInstance take remote repository,
     * local repository, tag manager, user info manager, network state and UI prefs, in that order.
     */
    private final Provider localRepositoryProvider;
    private final Provider networkStateRepositoryProvider;
    private final Provider remoteRepositoryProvider;
    private final Provider tagManagerProvider;
    private final Provider uiPrefsProvider;
    private final Provider userInfoManagerProvider;

    @Override
    public FavouritesManagerImpl get() {
        // Each call reads all six providers afresh and casts the raw values. A provider handing
        // back the wrong type fails at its cast.
        return newInstance((RemoteFavouritesRepository) this.remoteRepositoryProvider.get(), (LocalFavouritesRepository) this.localRepositoryProvider.get(), (BrivivelTagManager) this.tagManagerProvider.get(), (SecureUserInfoManager) this.userInfoManagerProvider.get(), (NetworkStateRepository) this.networkStateRepositoryProvider.get(), (UIPrefs) this.uiPrefsProvider.get());
    }

    /**
     * Arguments are positional and all share the raw Provider type, so swapping two compiles but
     * breaks the casts in get.
     */
    public FavouritesManagerImpl_Factory(Provider remoteRepositoryProvider2, Provider localRepositoryProvider2, Provider tagManagerProvider2, Provider userInfoManagerProvider2, Provider networkStateRepositoryProvider2, Provider uiPrefsProvider2) {
        this.remoteRepositoryProvider = remoteRepositoryProvider2;
        this.localRepositoryProvider = localRepositoryProvider2;
        this.tagManagerProvider = tagManagerProvider2;
        this.userInfoManagerProvider = userInfoManagerProvider2;
        this.networkStateRepositoryProvider = networkStateRepositoryProvider2;
        this.uiPrefsProvider = uiPrefsProvider2;
    }

    /**
     * Same as the constructor, with the same argument order.
     */
    public static FavouritesManagerImpl_Factory create(Provider remoteRepositoryProvider2, Provider localRepositoryProvider2, Provider tagManagerProvider2, Provider userInfoManagerProvider2, Provider networkStateRepositoryProvider2, Provider uiPrefsProvider2) {
        return new FavouritesManagerImpl_Factory(remoteRepositoryProvider2, localRepositoryProvider2, tagManagerProvider2, userInfoManagerProvider2, networkStateRepositoryProvider2, uiPrefsProvider2);
    }

    /**
     * Builds the manager directly from ready-made dependencies, with no providers involved.
     */
    public static FavouritesManagerImpl newInstance(RemoteFavouritesRepository remoteFavouritesRepository, LocalFavouritesRepository localFavouritesRepository, BrivivelTagManager brivivelTagManager, SecureUserInfoManager secureUserInfoManager, NetworkStateRepository networkStateRepository, UIPrefs uIPrefs) {
        return new FavouritesManagerImpl(remoteFavouritesRepository, localFavouritesRepository, brivivelTagManager, secureUserInfoManager, networkStateRepository, uIPrefs);
    }
}
