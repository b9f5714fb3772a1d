/*
 * Builds GoogleLoginManager objects for Dagger by taking a GoogleSignInClient from the held
 * provider on each get() call and handing it to newInstance. Every call yields a new manager,
 * though the client inside may be shared if the provider returns the same one.
 */
package com.brivivel.stagecoachbus.views.account.signin;

import dagger.internal.Factory;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import javax.inject.Provider;

public final class GoogleLoginManager_Factory implements Factory {
    private final Provider googleSignInClientProvider;

    @Override
    public GoogleLoginManager get() {
        // The cast throws ClassCastException if the provider yields anything other than GoogleSignInClient.
        return newInstance((GoogleSignInClient) this.googleSignInClientProvider.get());
    }

    public GoogleLoginManager_Factory(Provider provider) {
        this.googleSignInClientProvider = provider;
    }

    /**
     * Lets a caller that already holds a GoogleSignInClient build the manager without going
     * through the provider.
     */
    public static GoogleLoginManager newInstance(GoogleSignInClient signInClient) {
        return new GoogleLoginManager(signInClient);
    }
}
