/*
 * Requests a customer's purchase history from the account service as a Single and passes the
 * response through unchanged.
 */
package com.brivivel.stagecoachbus.logic.usecase.authetntication

import io.reactivex.Single
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.customeraccount.PurchaseHistoryQuery
import com.brivivel.stagecoachbus.model.customeraccount.PurchaseHistoryRequest
import com.brivivel.stagecoachbus.model.customeraccount.PurchaseHistoryResponse
import com.brivivel.stagecoachbus.service.CustomerAccountService

@ApplicationScope
class GetPurchaseHistorySingleUseCase(
    private val customerAccountService: CustomerAccountService
) : UseCaseSingle<PurchaseHistoryResponse, GetPurchaseHistorySingleUseCase.GetPurchaseHistorySingleUseCaseParams>() {

    /**
     * A null customerUuid is sent as an empty string; there is no emptiness check, so the service
     * is called either way.
     */
    override fun buildUseCaseObservable(params: GetPurchaseHistorySingleUseCaseParams): Single<PurchaseHistoryResponse> {
        return customerAccountService.getPurchaseHistory(
            PurchaseHistoryQuery(
                request = PurchaseHistoryRequest(
                    customerUuid = params.customerUuid.orEmpty()
                )
            )
        )
    }

    /**
     * Holds the nullable customer id used to build the purchase history query.
     */
    data class GetPurchaseHistorySingleUseCaseParams(
        val customerUuid: String?
    )
}
