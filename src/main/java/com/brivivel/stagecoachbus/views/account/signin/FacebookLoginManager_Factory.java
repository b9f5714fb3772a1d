/*
 * Supplies FacebookLoginManager instances for Dagger: each get() pulls a LoginManager from the
 * held provider and passes it to newInstance, which wraps it in a new FacebookLoginManager. The
 * factory itself keeps no instance between calls.
 */
package com.brivivel.stagecoachbus.views.account.signin;

import dagger.internal.Factory;

import com.facebook.login.LoginManager;

import javax.inject.Provider;

public final class FacebookLoginManager_Factory implements Factory {
    private final Provider provider;

    @Override
    public FacebookLoginManager get() {
        // The cast throws ClassCastException if the provider yields anything other than LoginManager.
        return newInstance((LoginManager) this.provider.get());
    }

    public FacebookLoginManager_Factory(Provider provider) {
        this.provider = provider;
    }

    public static FacebookLoginManager newInstance(LoginManager loginManager) {
        return new FacebookLoginManager(loginManager);
    }
}
