package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import android.net.ConnectivityManager;

import j6.a_2;

/**
 * create returns a factory that holds the ConnectivityManager provider. newInstance builds the
 * repository directly. get() resolves the manager and constructs a new repository each time.
 */
public final class NetworkStateRepository_Factory implements d_2<NetworkStateRepository> {
    private final a_2<ConnectivityManager> connectivityManagerProvider;

    @Override
    public NetworkStateRepository get() {
        return newInstance(connectivityManagerProvider.get());
    }

    public NetworkStateRepository_Factory(
            a_2<ConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public static NetworkStateRepository_Factory create(
            a_2<ConnectivityManager> connectivityManagerProvider) {
        return new NetworkStateRepository_Factory(connectivityManagerProvider);
    }

    public static NetworkStateRepository newInstance(ConnectivityManager connectivityManager) {
        return new NetworkStateRepository(connectivityManager);
    }
}
