/*
 * Supplies NetworkStateRepository instances for injection, each wrapping the ConnectivityManager
 * taken from the single provider. The static create() wraps a provider in a factory. newInstance()
 * builds a repository straight from a ready manager and is the path get() follows.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.net.ConnectivityManager;

import javax.inject.Provider;

public final class NetworkStateRepository_Factory implements Factory<NetworkStateRepository> {
    private final Provider<ConnectivityManager> connectivityManagerProvider;

    @Override
    public NetworkStateRepository get() {
        return newInstance(connectivityManagerProvider.get());
    }

    public NetworkStateRepository_Factory(
            Provider<ConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public static NetworkStateRepository_Factory create(
            Provider<ConnectivityManager> connectivityManagerProvider) {
        return new NetworkStateRepository_Factory(connectivityManagerProvider);
    }

    public static NetworkStateRepository newInstance(ConnectivityManager connectivityManager) {
        return new NetworkStateRepository(connectivityManager);
    }
}
