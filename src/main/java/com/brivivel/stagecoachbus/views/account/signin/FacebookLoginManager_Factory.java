package com.brivivel.stagecoachbus.views.account.signin;

import J5.d_2;

import com.facebook.login.LoginManager;

import j6.a_2;

/**
 * Wraps a provider and constructs a new FacebookLoginManager on each get() call.
 */
public final class FacebookLoginManager_Factory implements d_2 {
    private final a_2 provider;

    @Override
    public FacebookLoginManager get() {
        // The cast throws ClassCastException if the provider yields anything other than LoginManager.
        return newInstance((LoginManager) this.provider.get());
    }

    public FacebookLoginManager_Factory(a_2 provider) {
        this.provider = provider;
    }

    public static FacebookLoginManager newInstance(LoginManager loginManager) {
        return new FacebookLoginManager(loginManager);
    }
}
