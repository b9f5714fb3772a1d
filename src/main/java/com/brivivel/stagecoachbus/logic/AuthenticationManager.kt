package com.brivivel.stagecoachbus.logic

import android.content.Context

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.events.LoggedOutEvent
import com.brivivel.stagecoachbus.events.LoginSuccessEvent
import com.brivivel.stagecoachbus.model.authentication.AuthenticationResponse
import com.brivivel.stagecoachbus.service.AuthenticationService
import com.brivivel.stagecoachbus.utils.HeaderCipher

import io.reactivex.Completable

import retrofit2.HttpException
import retrofit2.Response

/**
 * The sign-in half of the token handling: password, client-credentials and social grants, and
 * signing out. Tokens, their expiry and the customer UUID are kept in SecureUserInfoManager; the
 * renewal before each request is ApiKeysInterceptorWithAuthToken's. login, refreshClientToken and
 * logout block on the network.
 */
@ApplicationScope
class AuthenticationManager(
        context: Context,
        private val secureUserInfoManager: SecureUserInfoManager,
        private val authenticationService: AuthenticationService
) {

    private val clientSecret: String = context.getString(R.string.microsoft_dynamics_crm_api_key)

    private val tokenType: String = HeaderCipher.decode(R.string.sc_authentication_prefix, context)

    private val refreshTokenProvider = RefreshTokenProvider(clientSecret, tokenType, authenticationService, secureUserInfoManager)

    /**
     * Password grant. On success the tokens, email, password and customer UUID are stored and
     * LoginSuccessEvent is posted. A refused grant comes back with its error set; null means the
     * call itself failed.
     */
    fun login(username: String, password: String): AuthenticationResponse? =
            refreshTokenProvider.login(username, password)

    /**
     * Client-credentials grant: the anonymous token the app uses while signed out.
     */
    fun refreshClientToken(): AuthenticationResponse? = refreshTokenProvider.fetchClientCredentialsToken()

    /**
     * Signs in the customer a Firebase ID token names; the account must exist.
     */
    fun loginWithFirebaseToken(firebaseToken: String): Completable =
            socialGrant(firebaseToken, false, null, null)

    /**
     * Signs in with a Firebase ID token, creating the account with these names and marketing
     * choice when there is none yet.
     */
    fun socialCustomerGrant(firebaseToken: String, firstName: String, lastName: String, marketingConsent: Boolean): Completable =
            socialGrant(firebaseToken, marketingConsent, firstName, lastName)

    private fun socialGrant(firebaseToken: String, marketingOptIn: Boolean, firstName: String?, lastName: String?): Completable =
            authenticationService.socialCustomerLogin(
                    secureUserInfoManager.appVersion,
                    secureUserInfoManager.fingerprint,
                    secureUserInfoManager.deviceTypeInfo,
                    firebaseToken,
                    marketingOptIn,
                    firstName,
                    lastName,
                    CLIENT_ID,
                    clientSecret,
                    SOCIAL_GRANT_TYPE
            ).flatMapCompletable { response -> Completable.fromAction { storeSocialGrant(response) } }

    private fun storeSocialGrant(response: Response<AuthenticationResponse>) {
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val body = response.body()
        if (body == null || body.hasErrors() || tokenType != body.tokenType) {
            throw IllegalStateException(body?.errorDescription ?: "Social sign-in refused")
        }
        with(secureUserInfoManager) {
            accessToken = body.accessToken
            body.expiresIn?.let { setTokenExpiresIn(it) }
            refreshToken = body.refreshToken
            body.issuedAt?.let { setTokenIssuedAt(it) }
            tokenQueryLocalTime = System.currentTimeMillis()
            customerUUID = response.headers().get(CUSTOMER_UUID_HEADER)
        }
        SCApplication.getInstance().setLastSuccessfulPasswordGrant(System.currentTimeMillis())
        SCApplication.getInstance().bus.post(LoginSuccessEvent())
    }

    /**
     * Revokes the customer's tokens on the server, then forgets the account and its tokens on this
     * device (the last-used credentials of the fingerprint sign-in stay) and posts LoggedOutEvent.
     * The next request fetches an anonymous token again.
     */
    fun logout() {
        val customerUUID = secureUserInfoManager.customerUUID
        if (customerUUID != null) {
            try {
                authenticationService.clearTokens(
                        secureUserInfoManager.appVersion,
                        secureUserInfoManager.fingerprint,
                        CLIENT_ID,
                        customerUUID,
                        clientSecret,
                        "application/x-www-form-urlencoded"
                ).execute()
            } catch (e: Exception) {
                CrashlyticsLogger.logException("clearTokens error", e)
            }
        }
        secureUserInfoManager.clearAll()
        secureUserInfoManager.clearTokens()
        SCApplication.getInstance().bus.post(LoggedOutEvent())
    }

    companion object {
        private const val CLIENT_ID = "stagecoachmobile"
        private const val SOCIAL_GRANT_TYPE = "social_customer"
        private const val CUSTOMER_UUID_HEADER = "X-SC-CustomerUUID"
    }
}
