package com.brivivel.stagecoachbus.views.account.signin;

import J5.d_2;

import com.facebook.login.t_2;

import j6.a_2;

/**
 * Wraps a provider and constructs a new FacebookLoginManager on each get() call.
 */
public final class FacebookLoginManager_Factory implements d_2 {
    private final a_2 provider;

    @Override
    public FacebookLoginManager get() {
        // The cast throws ClassCastException if the provider yields anything other than t_2.
        return newInstance((t_2) this.provider.get());
    }

    public FacebookLoginManager_Factory(a_2 provider) {
        this.provider = provider;
    }

    public static FacebookLoginManager newInstance(t_2 loginManager) {
        return new FacebookLoginManager(loginManager);
    }
}
