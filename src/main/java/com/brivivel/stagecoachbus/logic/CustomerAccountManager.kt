/*
 * Wraps the customer-account web service for the current user. Each call runs synchronously with
 * execute(), so it blocks the calling thread. Most methods read the customer UUID from
 * SecureUserInfoManager, wrap a Request in a Query, execute it, and return either the body or a
 * substitute response whose header holds the generic networking error. Results are written back
 * into SecureUserInfoManager: the QR client session key and its expiries, the user app code, the
 * corporate flag and several timestamps. refreshAccount runs the details fetch, app-code fetch,
 * corporate check and session-key refresh in that order.
 */
package com.brivivel.stagecoachbus.logic

import android.content.Context

import com.google.gson.Gson
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.model.customer.CustomerDetails
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.events.corporate.ChangedStatusEvent
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.common.ResponseErrorMessage
import com.brivivel.stagecoachbus.model.common.ResponseHeader
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAccountResponse
import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress
import com.brivivel.stagecoachbus.model.customeraccount.DeleteAddressQuery
import com.brivivel.stagecoachbus.model.customeraccount.DeleteAddressRequest
import com.brivivel.stagecoachbus.model.customeraccount.GetAddressesQuery
import com.brivivel.stagecoachbus.model.customeraccount.GetAddressesRequest
import com.brivivel.stagecoachbus.model.customeraccount.GetAddressesResponse
import com.brivivel.stagecoachbus.model.customeraccount.GetClientSessionKeyQuery
import com.brivivel.stagecoachbus.model.customeraccount.GetClientSessionKeyRequest
import com.brivivel.stagecoachbus.model.customeraccount.GetClientSessionKeyResponse
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerCorporateStatusQuery
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerCorporateStatusRequest
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerCorporateStatusResponse
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerDetailsQuery
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerDetailsRequest
import com.brivivel.stagecoachbus.model.customeraccount.GetCustomerDetailsResponse
import com.brivivel.stagecoachbus.model.customeraccount.GetUserAppCodeQuery
import com.brivivel.stagecoachbus.model.customeraccount.GetUserAppCodeRequest
import com.brivivel.stagecoachbus.model.customeraccount.GetUserAppCodeResponse
import com.brivivel.stagecoachbus.model.customeraccount.RegistrationQuery
import com.brivivel.stagecoachbus.model.customeraccount.RegistrationRequest
import com.brivivel.stagecoachbus.model.customeraccount.ResendVerificationEmailQuery
import com.brivivel.stagecoachbus.model.customeraccount.ResendVerificationEmailRequest
import com.brivivel.stagecoachbus.model.customeraccount.SendForgottenPasswordEmailQuery
import com.brivivel.stagecoachbus.model.customeraccount.SendForgottenPasswordEmailRequest
import com.brivivel.stagecoachbus.model.customeraccount.StoreAddressQuery
import com.brivivel.stagecoachbus.model.customeraccount.StoreAddressRequest
import com.brivivel.stagecoachbus.model.customeraccount.StoreCustomerDetailsQuery
import com.brivivel.stagecoachbus.model.customeraccount.VerifyPasswordQuery
import com.brivivel.stagecoachbus.model.customeraccount.VerifyPasswordRequest
import com.brivivel.stagecoachbus.model.exception.NetworkNotAvailableException
import com.brivivel.stagecoachbus.service.CustomerAccountService
import com.brivivel.stagecoachbus.utils.Utils

import java.util.concurrent.atomic.AtomicReference

import timber.log.Timber

import org.json.JSONObject

import retrofit2.Call

import io.reactivex.Completable

class CustomerAccountManager(
        context: Context,
        private val userInfoManager: SecureUserInfoManager,
        private val authenticationManager: AuthenticationManager,
        val customerService: CustomerAccountService,
        private val apiServiceRepository: SecureApiServiceRepository
) {

    /**
     * Read once at construction. Every substitute error response built by the ensure* helpers uses
     * it as its message.
     */
    private val genericErrorMessage: String = context.getString(R.string.networking_error)

    /**
     * Holds the last non-null details returned by the customerDetails getter. A failed fetch
     * leaves the previous value in place, and the AtomicReference lets other threads read the
     * latest value.
     */
    private val cachedDetailsRef = AtomicReference<GetCustomerDetailsResponse?>()

    companion object {
        // Only this exact string makes checkCorporateStatusAndNotify return true and set the
        // stored corporate flag.
        private const val CORPORATE_STATUS = "CORPORATE"

        // Does nothing when signed out. It fetches a new key when the stored key is null or empty,
        // or when the local expiry is 0 or in the past. For example, with a local expiry of 1,000
        // ms and a clock of 2,000 ms, it refetches. Any exception thrown by fetchClientSessionKey
        // reaches the caller.
        private fun refreshSessionKeyIfNeeded(manager: CustomerAccountManager) {
            if (manager.userInfoManager.isLoggedIn()) {
                var sessionKey: String? = manager.userInfoManager.qrCodeClientSessionKey
                // Logs only whether the key exists, never the key itself.
                Timber.i("Client session key: %s", if (Utils.isNullOrEmptyString(sessionKey)) "missing" else "present")

                if (Utils.isNullOrEmptyString(sessionKey)) {
                    manager.fetchClientSessionKey()
                } else {
                    val expiryInMillis = manager.userInfoManager.qrCodeClientSessionKeyExpiryLocal
                    // A local expiry of 0 means none was ever stored, and that case is treated as
                    // expired.
                    if (expiryInMillis == 0L || expiryInMillis < System.currentTimeMillis()) {
                        manager.fetchClientSessionKey()
                    }
                }
            }
        }
    }

    /**
     * extractResponseBody returns null for every kind of failure. That null becomes a new response
     * with one error message (null code, generic text), so callers can always call success() on
     * the result. A non-null response passes through unchanged.
     */
    private fun ensureResponse(response: CustomerAccountResponse?): CustomerAccountResponse {
        var outputResponse: CustomerAccountResponse? = response
        if (outputResponse == null) {
            outputResponse = CustomerAccountResponse()
            outputResponse.header = ResponseHeader(arrayListOf(ResponseErrorMessage(null, genericErrorMessage)))
        }
        return outputResponse
    }

    /**
     * Same null-to-error substitution as ensureResponse, for the address list type.
     */
    private fun ensureAddressesResponse(response: GetAddressesResponse?): GetAddressesResponse {
        var outputResponse: GetAddressesResponse? = response
        if (outputResponse == null) {
            outputResponse = GetAddressesResponse()
            outputResponse.header = ResponseHeader(arrayListOf(ResponseErrorMessage(null, genericErrorMessage)))
        }
        return outputResponse
    }

    /**
     * Same null-to-error substitution as ensureResponse, for the customer details type.
     */
    private fun ensureCustomerDetailsResponse(response: GetCustomerDetailsResponse?): GetCustomerDetailsResponse {
        var outputResponse: GetCustomerDetailsResponse? = response
        if (outputResponse == null) {
            outputResponse = GetCustomerDetailsResponse()
            outputResponse.header = ResponseHeader(arrayListOf(ResponseErrorMessage(null, genericErrorMessage)))
        }
        return outputResponse
    }

    /**
     * Does nothing when there is no customer UUID. If the call fails or the body has no session
     * key, the exception is logged and then thrown, so every stored session-key value stays as it
     * was.
     */
    private fun fetchClientSessionKey() {
        userInfoManager.customerUUID?.let { uuid ->
            val fingerprint = userInfoManager.fingerprint
            val request = GetClientSessionKeyRequest(uuid, fingerprint)
            val response = extractResponseBody(customerService.getClientSessionKey(GetClientSessionKeyQuery(request)))

            val sessionKey = (response as GetClientSessionKeyResponse?)?.sessionKey
            if (sessionKey == null) {
                val exception = Exception("ClientSessionKey could not be downloaded")
                CrashlyticsLogger.logThrowable(exception)
                throw exception
            }

            userInfoManager.qrCodeClientSessionKey = sessionKey.key
            val expiryDate = sessionKey.expiryDate
            if (expiryDate != null) {
                // The server expiry is stored as sent. The local expiry comes from the device
                // clock plus the offline timeout; for example, 3600 s gives now + 3,600,000 ms.
                // When the server sends no expiry, both stored expiries keep their previous
                // values.
                userInfoManager.setQrCodeClientSessionKeyExpiry(expiryDate.time)
                val offlineTimeout = apiServiceRepository.offlineTimeoutInSeconds
                userInfoManager.setQrCodeClientSessionKeyExpiryLocal(System.currentTimeMillis() + offlineTimeout * 1000L)
            }
            userInfoManager.qrCodeClientSessionKeyVersion = sessionKey.version

            // Stored as JSON only when present; otherwise the earlier stored value remains.
            sessionKey.etmQrTicketVersion?.let {
                userInfoManager.setQrTicketEtmVersion(Gson().toJson(it))
            }
        }
    }

    /**
     * Sets the last-grant time to 0: the password-grant time when signed in, otherwise the
     * client-credentials time. Only verifyPassword calls this, after a failed check.
     */
    private fun updateSessionState() {
        val expiry = 0L
        if (userInfoManager.isLoggedIn()) {
            SCApplication.getInstance().setLastSuccessfulPasswordGrant(expiry)
        } else {
            SCApplication.getInstance().setLastSuccessfulClientCredentials(expiry)
        }
    }

    /**
     * Executes the call on the current thread and returns the body only for a successful status
     * with a non-null body. Every other outcome returns null after logging, including error
     * statuses, non-JSON error bodies and thrown exceptions, so callers cannot tell the causes
     * apart.
     */
    private fun extractResponseBody(call: Call<*>): Any? {
        try {
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            } else {
                var errorMessage = ""
                // extract the error message from the error body, if there is one
                try {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        // the body can only be read once
                        val errorBodyString = errorBody.string()
                        // A non-JSON error body makes this throw. The catch below logs it, and the
                        // method still returns null.
                        val jObjError = JSONObject(errorBodyString)
                        if (jObjError.has("error")) {
                            // Only the "error" field is logged when it exists; otherwise the whole
                            // body text is logged.
                            errorMessage = jObjError.get("error").toString()
                        } else {
                            errorMessage = errorBodyString
                        }
                        CrashlyticsLogger.logException("CustomerAccountService call not successful: $errorMessage",
                                RuntimeException("CustomerAccountManager"))
                    }
                } catch (e: Exception) {
                    CrashlyticsLogger.logException("JSONObject error, response error body:" + response.errorBody(), e)
                }

            }
        } catch (e: Exception) {
            CrashlyticsLogger.logException("CustomerAccountService call returned exception", e)
        }

        return null
    }

    /**
     * Deferred: nothing runs until subscription. The check and any fetch run on the subscribing
     * thread, and a failed key download reaches the subscriber as onError.
     */
    fun createSessionKeyCompletable(): Completable = Completable.fromAction {
        refreshSessionKeyIfNeeded(this)
    }

    /**
     * Reloads what the app keeps of the signed-in account after a sign-in: the details, the user
     * app code, the corporate status and the QR session key.
     */
    fun refreshAccount() {
        // The getter is read only for its side effect of fetching and caching details; the
        // returned value is dropped. If the session-key refresh on the last step throws, the first
        // three steps have already run.
        customerDetails
        fetchUserAppCode()
        checkCorporateStatusAndNotify(false)
        refreshSessionKeyIfNeeded(this)
    }

    fun checkCorporateStatus(): Boolean {
        // Passing true allows the CUST_CHANGE_EMAIL event to be posted, which refreshAccount
        // suppresses.
        return checkCorporateStatusAndNotify(true /* openDialogIfNeeded */)
    }

    /**
     * True only for a member of a corporate scheme (status CORPORATE), which also sets the stored
     * corporate flag. Any other status clears the flag; the change reaches the app through the
     * posted ChangedStatusEvent.
     */
    fun checkCorporateStatusAndNotify(openDialogIfNeeded: Boolean): Boolean {
        // Returns false without a network call when signed out, and leaves the stored flag
        // unchanged.
        if (!userInfoManager.isLoggedIn()) {
            return false
        }

        val uuid: String? = userInfoManager.customerUUID
        if (uuid != null) {
            val request = GetCustomerCorporateStatusRequest(uuid)
            val call = customerService.getCustomerCorporateStatus(GetCustomerCorporateStatusQuery(request))
            try {
                val response = call.execute()
                if (response != null && response.isSuccessful) {
                    val status = (response.body() as GetCustomerCorporateStatusResponse?)?.status
                    if (status == CORPORATE_STATUS) {
                        userInfoManager.setIsCorporateEnabled(true)
                        return true
                    }
                    // A null status or an unsuccessful response changes nothing and falls through
                    // to return false.
                    if (status != null) {
                        // An event is posted only when the flag was set before. For example, with
                        // the flag true, status CUST_CHANGE_EMAIL and a call from refreshAccount,
                        // no event is posted and the flag is cleared. A later checkCorporateStatus
                        // then finds the flag false and posts nothing either.
                        if (userInfoManager.isCorporateEnabled()) {
                            val corporateWarning = ChangedStatusEvent(status, (response.body() as GetCustomerCorporateStatusResponse?)!!.getMessageText())
                            if(status.equals("CUST_CHANGE_EMAIL")){
                                if(openDialogIfNeeded && userInfoManager.isCorporateEnabled()) {
                                    SCApplication.getInstance().bus.post(corporateWarning)
                                }
                            }else{
                                SCApplication.getInstance().bus.post(corporateWarning)
                            }
                        }

                        userInfoManager.setIsCorporateEnabled(false)
                        return false
                    }
                }
            } catch (e: Exception) {
                // A network or parse failure keeps the stored flag and reports false.
                CrashlyticsLogger.logException("checkCorporateStatusError: ", e)
            }

        }

        return false
    }

    /**
     * No network call. This is null until the customerDetails getter has succeeded once.
     */
    val cachedCustomerDetails: GetCustomerDetailsResponse?
        get() = cachedDetailsRef.get()

    /**
     * Returns an empty list for a missing or empty UUID, a failed call, or a response without
     * addresses. Errors are not passed to the caller.
     */
    fun getCustomerAddresses(): List<CustomerAddress> {
        userInfoManager.customerUUID?.let { uuid ->
            if (uuid.isNotEmpty()) {
                val request = GetAddressesRequest(uuid)
                val response = ensureAddressesResponse(extractResponseBody(customerService.getAddresses(GetAddressesQuery(request))) as GetAddressesResponse?)

                if (response.success()) {
                    val addresses = response.customerAddresses?.customerAddress

                    if (addresses != null) {
                        return addresses
                    }
                }
            }
        }

        return ArrayList()
    }

    /**
     * Every read makes a blocking network call. It never returns null: a failure yields the
     * generic error response. The cache changes only when a body arrives, even one whose header
     * reports an error.
     */
    val customerDetails: GetCustomerDetailsResponse
        get() {
            userInfoManager.customerUUID?.let { uuid ->
                if (!Utils.isNullOrEmptyString(uuid)) {
                    val queryWrapper = GetCustomerDetailsQuery(GetCustomerDetailsRequest(uuid))

                    val response = extractResponseBody(customerService.getCustomerDetails(queryWrapper)) as GetCustomerDetailsResponse?

                    if (response != null) {
                        cachedDetailsRef.set(response)
                    }

                    return ensureCustomerDetailsResponse(response)
                }
            }
            return ensureCustomerDetailsResponse(null)
        }

    fun deleteAddress(addressUuid: String): CustomerAccountResponse {
        // Without a customer UUID, the generic error is returned with no network call.
        if (userInfoManager.customerUUID != null) {
            val uuid = userInfoManager.customerUUID!!

            val request = DeleteAddressRequest(uuid, addressUuid)
            val query = DeleteAddressQuery(request)

            return ensureResponse(extractResponseBody(customerService.deleteAddress(query)) as CustomerAccountResponse?)
        } else {
            return ensureResponse(null)
        }
    }

    /**
     * On success, stores the returned UUID and signs in with the submitted email and password.
     * Both must be non-null, or the !! throws after registration has already succeeded. The login
     * result is not checked; the registration response is returned.
     */
    fun register(customerDetails: CustomerDetails, termsAndConditionsConfirmed: Boolean): BaseHeaderResponse {
        val request = RegistrationRequest(customerDetails, termsAndConditionsConfirmed)
        val query = RegistrationQuery(request)

        val response = ensureResponse(extractResponseBody(customerService.registerCustomer(query)) as CustomerAccountResponse?)

        if (response.success()) {
            userInfoManager.customerUUID = response.customerUuid

            authenticationManager.login(customerDetails.emailAddress!!, customerDetails.password!!)
        }
        return response
    }

    /**
     * Returns true only for a successful status, and only then records the send time. A missing
     * UUID or a thrown exception gives false.
     */
    fun resendVerificationEmail(): Boolean {
        val customerUUID = userInfoManager.customerUUID

        if (customerUUID != null) {
            val request = ResendVerificationEmailRequest(customerUUID)
            val query = ResendVerificationEmailQuery(request)
            val call = customerService.resendVerificationEmail(query)

            try {
                val response = call.execute()
                val isSuccessful = response != null && response.isSuccessful

                if (isSuccessful) {
                    userInfoManager.verificationEmailSentTimestamp = System.currentTimeMillis()
                }

                return response != null && response.isSuccessful
            } catch (e: Exception) {
                CrashlyticsLogger.logThrowable(e)
            }
        }

        return false
    }

    fun sendForgottenPasswordEmail(email: String?): BaseHeaderResponse {
        // A client token is refreshed first. If no token response comes back, the generic error is
        // returned; if it reports errors, its error code and description are copied into the
        // header. email must be non-null.
        val authResponse = authenticationManager.refreshClientToken()

        if (authResponse == null) {
            return ensureResponse(null)
        } else if (authResponse.hasErrors()) {
            val responseWrapper = CustomerAccountResponse()
            responseWrapper.header = ResponseHeader(arrayListOf(ResponseErrorMessage(authResponse.error, authResponse.errorDescription)))
            return responseWrapper
        }

        val request = SendForgottenPasswordEmailRequest(email!!)
        val query = SendForgottenPasswordEmailQuery(request)
        val response = extractResponseBody(customerService.sendForgottenPasswordEmail(query))

        return ensureResponse(response as CustomerAccountResponse?)
    }

    /**
     * Unlike the other calls, this executes the caller's query directly. A non-successful status
     * has no body and so gives the generic error.
     */
    fun storeCustomerDetails(query: StoreCustomerDetailsQuery): CustomerAccountResponse {
        val call = customerService.storeCustomerDetails(query)
        try {
            val response = call.execute()
            val responseBody = response?.body() as CustomerAccountResponse?
            return responseBody ?: ensureResponse(null)
        } catch (e: Exception) {
            CrashlyticsLogger.logThrowable(e)
            // The NETWORK_NOT_AVAILABLE code with a null message lets callers tell an offline
            // failure from the generic error.
            if (e is NetworkNotAvailableException) {
                val responseWrapper = CustomerAccountResponse()
                responseWrapper.header = ResponseHeader(
                        arrayListOf(
                                ResponseErrorMessage(
                                        "NETWORK_NOT_AVAILABLE", null
                                )
                        )
                )
                return responseWrapper
            }
            return ensureResponse(null)
        }
    }

    /**
     * Saves the code only for a successful status and a non-empty code; otherwise the stored code
     * stays as it was. Failures are only logged.
     */
    fun fetchUserAppCode() {
        if (userInfoManager.customerUUID != null) {
            val fingerprint = userInfoManager.fingerprint
            val customerUUID = userInfoManager.customerUUID!!

            val request = GetUserAppCodeRequest(customerUUID, fingerprint)
            val query = GetUserAppCodeQuery(request)

            val call = customerService.getUserAppCode(query)
            try {
                val response = call.execute()
                if (response.isSuccessful) {
                    val code = response.body() as GetUserAppCodeResponse?
                    if (code != null && !Utils.isNullOrEmptyString(code.userAppCode)) {
                        userInfoManager.saveUserAppCode(code.userAppCode)
                    }
                }
            } catch (e: Exception) {
                CrashlyticsLogger.logException("GetUserAppCodeResponseError: ", e)
            }
        }
    }

    fun storeAddress(address: CustomerAddress): BaseHeaderResponse {
        // Without a customer UUID, the generic error is returned with no network call.
        if (userInfoManager.customerUUID != null) {
            val uuid = userInfoManager.customerUUID!!

            val request = StoreAddressRequest(uuid, address)
            val query = StoreAddressQuery(request)

            return ensureResponse(extractResponseBody(customerService.storeAddress(query)) as CustomerAccountResponse?)
        } else {
            return ensureResponse(null)
        }
    }

    /**
     * On a successful status, records the prompt time and returns the body, which may be null. An
     * unsuccessful status or an exception resets the grant time through updateSessionState and
     * returns null. Without a UUID it returns null and resets nothing.
     */
    fun verifyPassword(password: String): CustomerAccountResponse? {
        val uuid = userInfoManager.customerUUID

        if (uuid != null) {
            val request = VerifyPasswordRequest(uuid, password)
            val query = VerifyPasswordQuery(request)
            val call = customerService.verifyPassword(query)

            try {
                val response = call.execute()
                val success = response != null && response.isSuccessful

                if (success) {
                    userInfoManager.setLastPasswordPromptTimestamp()
                    return response.body() as CustomerAccountResponse?
                }
            } catch (e: Exception) {
                CrashlyticsLogger.logException("verifyPWError: ", e)
            }
            updateSessionState()
        }

        return null
    }
}
