/*
 * Turns a Facebook login into a Firebase AuthCredential delivered through a Single. Each
 * subscription creates a fresh CallbackManager, starts a login from the given fragment with the
 * listed read permissions, and registers a callback that settles the Single. A success maps the
 * access token string to a Facebook credential, while a cancel or error ends the Single with an
 * error. logOut only delegates to the wrapped LoginManager.
 */
package com.brivivel.stagecoachbus.views.account.signin

import io.reactivex.Single
import androidx.fragment.app.Fragment
import com.facebook.FacebookException
import com.facebook.FacebookOperationCanceledException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.AuthCredential
import timber.log.Timber
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

class FacebookLoginManager(
    private val facebookLoginManager: LoginManager
) {

    companion object {

        /**
         * These read permissions are requested on every login attempt.
         */
        private val permissions = listOf(
            "public_profile",
            "email"
        )
    }

    private fun createCredential(
        token: String
    ): AuthCredential {
        return com.google.firebase.auth.FacebookAuthProvider.getCredential(token)
    }

    fun getAuthCredential(
        fragment: Fragment
    ): Single<AuthCredential> {
        // Nothing runs until subscription, and each subscriber starts its own login.
        return Single.create { emitter ->
            val callbackManager = CallbackManager.Factory.create()

            // The same callbackManager is passed to both the login call and registerCallback,
            // which links the result to this emitter.
            facebookLoginManager.logInWithReadPermissions(fragment, callbackManager, permissions)
            facebookLoginManager.registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // Only the token string of the access token is used to build the
                        // credential.
                        emitter.onSuccess(
                            createCredential(
                                loginResult.accessToken.token
                            )
                        )
                    }

                    // A cancel is logged and ends the login with an error.
                    override fun onCancel() {
                        Timber.e("Facebook login - cancel.")
                        emitter.onError(FacebookOperationCanceledException("Facebook login cancelled"))
                    }

                    override fun onError(exception: FacebookException) {
                        // The exception is logged and then passed through unchanged, so
                        // subscribers can inspect its type.
                        Timber.e("Facebook login - error: ${exception.message}")
                        emitter.onError(exception)
                    }
                }
            )
        }
    }

    fun logOut() {
        facebookLoginManager.logOut()
    }
}
