// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, served by no registry here).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String email;
    private final String displayName;
    private final String idToken;

    FirebaseUser(FirebaseAuth auth, String email, String displayName, String idToken) {
        this.auth = auth;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * No token service is reachable, so the ID token is the provider's own token the user signed in
     * with; the app's server verifies it.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    public Task<Void> delete() {
        auth.delete(this);
        return Tasks.forResult(null);
    }
}
