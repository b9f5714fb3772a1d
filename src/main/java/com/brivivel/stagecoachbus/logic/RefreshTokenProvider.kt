/*
 * Gets and stores access tokens through AuthenticationService using three grants: password login,
 * client credentials, and refresh token. Each grant builds a Retrofit call and runs it through
 * parseResponse. The tokens are written into secureUserInfoManager only when the returned
 * tokenType equals constTokenType. On that path the failure counters and timestamps on the
 * SCApplication singleton are also updated. refreshAccessToken falls back to the
 * client-credentials grant when there is no logged-in user with a customer UUID, and
 * reauthenticateWithStoredCredentials replays the email and password that login saved.
 */
package com.brivivel.stagecoachbus.logic

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.events.LoginSuccessEvent
import com.brivivel.stagecoachbus.model.authentication.AuthenticationResponse
import com.brivivel.stagecoachbus.service.AuthenticationService

import retrofit2.Call

data class RefreshTokenProvider(
        val wsAuthenticationClientSecret: String,
        val constTokenType: String,
        val authenticationService: AuthenticationService,
        val secureUserInfoManager: SecureUserInfoManager) {

    /**
     * Counts refresh attempts rejected with 401 or 403; a successful refresh or client-credentials
     * grant sets it back to zero.
     */
    private fun incrementRefreshFailureCount() {
        SCApplication.getInstance().tokenRefreshFailureCount = SCApplication.getInstance().tokenRefreshFailureCount + 1
    }

    /**
     * Returns null on any exception, the body on success, or a fresh AuthenticationResponse
     * otherwise; the fresh object carries the HTTP code as errorCode only when an error body
     * exists, so a failure with no error body or a success with a null body comes back as an empty
     * object.
     */
    private fun parseResponse(call: Call<*>): AuthenticationResponse? {
        val result = AuthenticationResponse()

        try {
            // execute is Retrofit's synchronous call, so the calling thread blocks until the
            // network round trip finishes.
            val callResponse = call.execute()
            when {
                //	Unsuccessful response with an error body
                callResponse.isSuccessful.not() && callResponse.errorBody() != null -> result.errorCode = callResponse.code()
                //	Normal response
                callResponse.isSuccessful && callResponse.body() != null -> {
                    val authenticationResponse: AuthenticationResponse?
                    return when {
                        //	Manually copy the CustomerUUID from the headers into the object
                        (callResponse.body() != null) && (callResponse.headers() != null) -> {
                            // The unchecked cast sits inside the try, so a body of another type
                            // ends in the catch and yields null.
                            authenticationResponse = callResponse.body() as AuthenticationResponse?
                            authenticationResponse?.customerUuid = callResponse.headers().get("X-SC-CustomerUUID")
                            authenticationResponse
                        }
                        else -> callResponse.body() as AuthenticationResponse?
                    }

                }
            }
        } catch (e: Exception) {
            // Covers I/O failures as well as cast failures; callers cannot tell these apart from a
            // null body.
            CrashlyticsLogger.logException("Authentication error", e)
            return null
        }

        return result
    }

    /**
     * Returns the parsed response whatever its tokenType, so callers must repeat the tokenType
     * check themselves, as reauthenticateWithStoredCredentials does.
     */
    fun login(email: String, password: String): AuthenticationResponse? {
        // Empty credentials short-circuit to null without any network request.
        if ((email.isEmpty()) || password.isEmpty())
            return null

        val call = authenticationService!!.loginWithPassword(
                secureUserInfoManager!!.appVersion!!,
                secureUserInfoManager!!.fingerprint!!,
                secureUserInfoManager!!.deviceTypeInfo!!,
                email,
                password,
                "stagecoachmobile", wsAuthenticationClientSecret,
                "password")

        val response = parseResponse(call)

        //	If the response wasn't null
        if (response != null && constTokenType == response.tokenType) {
            //	Store the user details
            with(secureUserInfoManager!!) {
                accessToken = response.accessToken
                // A missing expiry or issue time leaves the previously stored value in place
                // rather than clearing it.
                if (response.expiresIn != null)
                    setTokenExpiresIn(response.expiresIn!!)
                refreshToken = response.refreshToken
                if (response.issuedAt != null)
                    setTokenIssuedAt(response.issuedAt!!)
                // Records the device clock at the moment the tokens were received, alongside the
                // server-provided issue time.
                tokenQueryLocalTime = System.currentTimeMillis()
                // Saving the credentials is what lets reauthenticateWithStoredCredentials and
                // isSocialUser work later.
                this.email = email
                this.password = password
                customerUUID = response.customerUuid
            }

            //	Update the date the grant was successfully performed
            SCApplication.getInstance().setLastSuccessfulPasswordGrant(System.currentTimeMillis())
            //	Reset the number of times this has failed
            SCApplication.getInstance().pWGFailureCount = 0

            //	Notify any listeners that the login succeeded
            SCApplication.getInstance().bus.post(LoginSuccessEvent())
        }

        return response
    }

    //	Logs in again with the stored email and password.
    fun reauthenticateWithStoredCredentials(): Boolean {
        // If either stored value is empty, login returns null and this method yields false without
        // contacting the server.
        val username = secureUserInfoManager!!.email
        val password = secureUserInfoManager!!.password

        val response = login(username, password)

        return (response != null && constTokenType == response.tokenType)
    }

    /**
     * Only the access token and expiry are replaced here; the refresh token, issue time and
     * customer UUID stay as they were.
     */
    fun fetchClientCredentialsToken(): AuthenticationResponse? {
        val call = authenticationService!!.clientCredentialsLogin(
                secureUserInfoManager!!.appVersion,
                secureUserInfoManager!!.fingerprint,
                secureUserInfoManager!!.deviceTypeInfo,
                "stagecoachmobile",
                wsAuthenticationClientSecret,
                "client_credentials")

        val response = parseResponse(call)

        if (response != null && constTokenType == response.tokenType) {
            //	Store the token details
            with(secureUserInfoManager!!) {
                accessToken = response.accessToken
                if (response.expiresIn != null)
                    setTokenExpiresIn(response.expiresIn!!)
            }

            SCApplication.getInstance().tokenRefreshFailureCount = 0
            SCApplication.getInstance().setLastSuccessfulClientCredentials(System.currentTimeMillis())
        }

        return response
    }

    fun refreshAccessToken(): AuthenticationResponse? {

        val customerUUID = secureUserInfoManager.customerUUID
        //	If the user is NOT logged in or has no customer UUID
        if (secureUserInfoManager!!.isLoggedIn.not() || customerUUID == null)
            // Anonymous sessions cannot use the refresh grant, so they get a new
            // client-credentials token instead.
            return fetchClientCredentialsToken()

        //	Build the call
        val call = authenticationService.refreshSession(
                secureUserInfoManager.appVersion,
                secureUserInfoManager.fingerprint,
                secureUserInfoManager.deviceTypeInfo,
                customerUUID,
                wsAuthenticationClientSecret,
                "API",
                "stagecoachmobile",
                wsAuthenticationClientSecret,
                "refresh_token",
                secureUserInfoManager.refreshToken)

        val response = parseResponse(call)

        if (response != null) {
            when {
                // The first matching branch wins, so an error response never reaches the token
                // check; error codes other than 401 and 403 leave the failure count unchanged.
                response.hasErrors() -> if (response.errorCode == 401 || response.errorCode == 403) incrementRefreshFailureCount()
                // For example, a successful refresh replaces both tokens and resets the failure
                // count to zero.
                constTokenType == response.tokenType -> {
                    //	Store the user details
                    with(secureUserInfoManager) {
                        accessToken = response.accessToken
                        if (response.expiresIn != null)
                            setTokenExpiresIn(response.expiresIn!!)
                        refreshToken = response.refreshToken
                        if (response.issuedAt != null)
                            setTokenIssuedAt(response.issuedAt!!)
                        tokenQueryLocalTime = System.currentTimeMillis()
                    }

                    SCApplication.getInstance().tokenRefreshFailureCount = 0
                }
            }
        }

        // Error responses are returned too, so callers must inspect hasErrors or tokenType.
        return response
    }

    /**
     * True when either stored credential is null or empty, which is also the case where
     * reauthenticateWithStoredCredentials cannot succeed.
     */
    val isSocialUser: Boolean
        get() = secureUserInfoManager!!.email.isNullOrEmpty() || secureUserInfoManager!!.password.isNullOrEmpty()

}
