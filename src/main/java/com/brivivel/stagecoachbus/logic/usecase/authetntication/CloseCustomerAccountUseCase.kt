/*
 * Closes a customer account through the service and, on success, clears the basket and the locally
 * stored user data, tokens and biometric data. The response is checked inside map, so each failure
 * becomes an error signal of the returned Completable, with the CAD24 error code given its own
 * exception type.
 */
package com.brivivel.stagecoachbus.logic.usecase.authetntication

import io.reactivex.Completable
import io.reactivex.Single
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.CompletableUseCase
import com.brivivel.stagecoachbus.model.customeraccount.CloseCustomerAccountQuery
import com.brivivel.stagecoachbus.model.customeraccount.CloseCustomerAccountRequest
import com.brivivel.stagecoachbus.model.errorcodes.CustomerAccountErrorCodes
import com.brivivel.stagecoachbus.model.exception.account.AdditionalInfoLengthExceedException
import com.brivivel.stagecoachbus.service.CustomerAccountService
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager

@ApplicationScope
class CloseCustomerAccountUseCase(
    private val customerAccountService: CustomerAccountService,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val cacheTicketManager: CacheTicketManager
) : CompletableUseCase<CloseCustomerAccountUseCase.CloseCustomerAccountUseCaseParams>() {

    override fun buildUseCaseCompletable(params: CloseCustomerAccountUseCaseParams): Completable {
        // An empty customerUuid is rejected when the Completable is built, which yields an error
        // without calling the service.
        return Completable.fromSingle(
            if (params.customerUuid.isEmpty()) {
                Single.error(IllegalArgumentException("Customer uuid can't be empty"))
            } else {
                customerAccountService.closeCustomerAccount(
                    CloseCustomerAccountQuery(
                        request = CloseCustomerAccountRequest(
                            customerUuid = params.customerUuid,
                            closureReason = params.closureReason,
                            additionalInformation = params.additionalInformation
                        )
                    )
                ).map {
                    // The value produced by map is discarded by Completable.fromSingle; only
                    // success or error reaches the subscriber.
                    if (it.success()) {
                        cacheTicketManager.resetBasket()
                        secureUserInfoManager.clearAll()
                        secureUserInfoManager.clearTokens()
                        secureUserInfoManager.clearBiometricAndLastUsedData()
                    } else if (it.errorInfo?.id == CustomerAccountErrorCodes.CAD24.code) {
                        throw AdditionalInfoLengthExceedException()
                    } else {
                        throw IllegalStateException(it.errorInfo?.description)
                    }
                }
            }
        )
    }

    /**
     * additionalInformation is optional and passed through as given; its length is not checked
     * here and is only reported through the CAD24 error.
     */
    data class CloseCustomerAccountUseCaseParams(
        val customerUuid: String,
        val closureReason: String,
        val additionalInformation: String?
    )
}
