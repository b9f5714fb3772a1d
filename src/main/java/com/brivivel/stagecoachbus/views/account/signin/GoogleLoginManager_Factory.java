package com.brivivel.stagecoachbus.views.account.signin;

import J5.d_2;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import j6.a_2;

/**
 * Wraps a provider and constructs a new GoogleLoginManager on each get() call.
 */
public final class GoogleLoginManager_Factory implements d_2 {
    private final a_2 providerProvider;

    @Override
    public GoogleLoginManager get() {
        // The cast throws ClassCastException if the provider yields anything other than GoogleSignInClient.
        return newInstance((GoogleSignInClient) this.providerProvider.get());
    }

    public GoogleLoginManager_Factory(a_2 provider) {
        this.providerProvider = provider;
    }

    public static GoogleLoginManager newInstance(GoogleSignInClient signInClient) {
        return new GoogleLoginManager(signInClient);
    }
}
