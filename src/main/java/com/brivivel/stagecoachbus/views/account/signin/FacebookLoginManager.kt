package com.brivivel.stagecoachbus.views.account.signin

import V5.v_2
import androidx.fragment.app.Fragment
import com.facebook.FacebookException
import com.facebook.login.t_2
import com.facebook.login.u_2
import com.google.firebase.auth.AuthCredential
import n7.a_2
import y1.d_2
import y1.e_2

class FacebookLoginManager(
    private val facebookLoginManager: t_2
) {

    companion object {

        private val permissions = listOf(
            "public_profile",
            "email"
        )
    }

    private fun createCredential(
        token: String
    ): AuthCredential {
        return com.google.firebase.auth.e_2.a(token)
    }

    fun getAuthCredential(
        fragment: Fragment
    ): v_2<AuthCredential> {
        // Each subscription starts a new login with a fresh callback manager, asking for
        // public_profile and email.
        return v_2.f { emitter ->
            val callbackManager = d_2.a_2.a()

            facebookLoginManager.l(fragment, callbackManager, permissions)
            facebookLoginManager.q(
                callbackManager,
                object : e_2<u_2> {
                    override fun onSuccess(loginResult: u_2) {
                        // The credential is built from the token string taken from the login
                        // result.
                        emitter.onSuccess(
                            createCredential(
                                loginResult.a().l()
                            )
                        )
                    }

                    // A cancel is only logged. The emitter neither succeeds nor fails here.
                    override fun a() {
                        a_2.a.c("Facebook login - cancel.")
                    }

                    override fun b(exception: FacebookException) {
                        a_2.a.c("Facebook login - error: ${exception.message}")
                        emitter.onError(exception)
                    }
                }
            )
        }
    }

    fun logOut() {
        facebookLoginManager.m()
    }
}
