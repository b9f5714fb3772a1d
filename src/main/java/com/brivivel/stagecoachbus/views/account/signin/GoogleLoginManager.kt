/*
 * Wraps a Google sign-in client for a two-step flow. The caller launches getCallingIntent, then
 * passes the returned result Intent to signInWithIntent, which turns the account's ID token into a
 * Firebase credential. signOut returns the client's Task.
 */
package com.brivivel.stagecoachbus.views.account.signin

import io.reactivex.Single
import io.reactivex.SingleEmitter
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.GoogleAuthProvider

class GoogleLoginManager(
    private val googleSignInClient: GoogleSignInClient
) {

    fun getCallingIntent(): Intent = googleSignInClient.signInIntent

    /**
     * Only the ID token is used; the access token argument is null.
     */
    private fun createCredential(token: String): AuthCredential = GoogleAuthProvider.getCredential(token, null)

    private fun handleSignInResult(
        data: Intent?,
        emitter: SingleEmitter<AuthCredential>
    ) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)

        // Because && short-circuits, the result is read only after a successful task. A failed
        // task and a missing token give the same error.
        if (task.isSuccessful && task.result?.idToken != null) {
            emitter.onSuccess(
                createCredential(task.result.idToken!!)
            )
        } else {
            emitter.onError(Throwable("Google - No Id token."))
        }
    }

    fun signInWithIntent(data: Intent?): Single<AuthCredential> {
        // The result Intent is parsed on subscription, and the Single settles within that call.
        return Single.create { emitter ->
            handleSignInResult(data, emitter)
        }
    }

    fun signOut(): Task<Void> = googleSignInClient.signOut()
}
