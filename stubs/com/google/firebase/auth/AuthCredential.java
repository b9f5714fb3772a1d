// Stand-in for com.google.firebase.auth.AuthCredential (firebase-auth, served by no registry here).
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    /** The provider's own token (Google ID token, Facebook access token). */
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }

    public String getProvider() {
        return provider;
    }
}
