package com.brivivel.stagecoachbus.logic.favourites;

import J5.d_2;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;

import j6.a_2;

/**
 * The fields are declared alphabetically, but every method takes them in constructor order:
 * remote, local, tag manager, user info, network state, UI prefs.
 */
public final class FavouritesManagerImpl_Factory implements d_2 {
    private final a_2 localRepositoryProvider;
    private final a_2 networkStateRepositoryProvider;
    private final a_2 remoteRepositoryProvider;
    private final a_2 tagManagerProvider;
    private final a_2 uiPrefsProvider;
    private final a_2 userInfoManagerProvider;

    @Override
    public FavouritesManagerImpl get() {
        // Argument order must match the FavouritesManagerImpl constructor. Each provider's result
        // is cast to the type at that position, and a mismatch throws here.
        return newInstance((RemoteFavouritesRepository) this.remoteRepositoryProvider.get(), (LocalFavouritesRepository) this.localRepositoryProvider.get(), (BrivivelTagManager) this.tagManagerProvider.get(), (SecureUserInfoManager) this.userInfoManagerProvider.get(), (NetworkStateRepository) this.networkStateRepositoryProvider.get(), (UIPrefs) this.uiPrefsProvider.get());
    }

    public FavouritesManagerImpl_Factory(a_2 remoteRepositoryProvider2, a_2 localRepositoryProvider2, a_2 tagManagerProvider2, a_2 userInfoManagerProvider2, a_2 networkStateRepositoryProvider2, a_2 uiPrefsProvider2) {
        this.remoteRepositoryProvider = remoteRepositoryProvider2;
        this.localRepositoryProvider = localRepositoryProvider2;
        this.tagManagerProvider = tagManagerProvider2;
        this.userInfoManagerProvider = userInfoManagerProvider2;
        this.networkStateRepositoryProvider = networkStateRepositoryProvider2;
        this.uiPrefsProvider = uiPrefsProvider2;
    }

    /**
     * Same parameter order as the constructor. Swapping two providers still compiles because they
     * share one type, but get() then fails its casts.
     */
    public static FavouritesManagerImpl_Factory create(a_2 remoteRepositoryProvider2, a_2 localRepositoryProvider2, a_2 tagManagerProvider2, a_2 userInfoManagerProvider2, a_2 networkStateRepositoryProvider2, a_2 uiPrefsProvider2) {
        return new FavouritesManagerImpl_Factory(remoteRepositoryProvider2, localRepositoryProvider2, tagManagerProvider2, userInfoManagerProvider2, networkStateRepositoryProvider2, uiPrefsProvider2);
    }

    /**
     * Builds directly from ready instances without going through any provider.
     */
    public static FavouritesManagerImpl newInstance(RemoteFavouritesRepository remoteFavouritesRepository, LocalFavouritesRepository localFavouritesRepository, BrivivelTagManager brivivelTagManager, SecureUserInfoManager secureUserInfoManager, NetworkStateRepository networkStateRepository, UIPrefs uIPrefs) {
        return new FavouritesManagerImpl(remoteFavouritesRepository, localFavouritesRepository, brivivelTagManager, secureUserInfoManager, networkStateRepository, uIPrefs);
    }
}
