// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, served by no registry here).
// It signs in with the provider's own token and reads the account's email and name from a Google or
// Facebook token (a JWT); whether that token admits anyone is up to the app's server, which receives it
// as the ID token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Provider each email address first signed in with (one account per email address). */
    private final Map<String, String> providerByEmail = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                    "The supplied auth credential is malformed."));
        }
        String email = null;
        String name = null;
        if (GoogleAuthProvider.PROVIDER_ID.equals(credential.getProvider())
                || FacebookAuthProvider.PROVIDER_ID.equals(credential.getProvider())) {
            JSONObject claims = claims(credential.token);
            if (claims == null) {
                return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed."));
            }
            email = claims.optString("email", null);
            name = claims.optString("name", null);
        }
        if (email != null) {
            String provider = providerByEmail.get(email);
            if (provider != null && !provider.equals(credential.getProvider())) {
                return Tasks.forException(new FirebaseAuthUserCollisionException(
                        "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                        "An account already exists with the same email address but different sign-in credentials."));
            }
            providerByEmail.put(email, credential.getProvider());
        }
        FirebaseUser user = new FirebaseUser(this, email, name, credential.token);
        currentUser = user;
        return Tasks.<AuthResult>forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized void delete(FirebaseUser user) {
        providerByEmail.remove(user.getEmail());
        if (currentUser == user) {
            currentUser = null;
        }
    }

    /** The claims of a JWT (its middle, base64url part), or null when the token is no JWT. */
    private static JSONObject claims(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) {
            return null;
        }
        try {
            return new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }
}
