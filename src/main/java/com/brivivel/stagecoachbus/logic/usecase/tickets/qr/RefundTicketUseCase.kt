/*
 * Requests a refund of one order item for the stored customer and reports success as true, turning
 * every other outcome into an error.
 */
package com.brivivel.stagecoachbus.logic.usecase.tickets.qr

import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.order.RefundTicketQuery
import com.brivivel.stagecoachbus.model.order.RefundTicketRequest
import com.brivivel.stagecoachbus.service.OrderService
import io.reactivex.Single

class RefundTicketUseCase(
    private val secureUserInfoManager: SecureUserInfoManager,
    private val orderService: OrderService,
) : UseCaseSingle<Boolean, String>() {

    /**
     * A null or empty customer uuid fails at once with IllegalArgumentException, without calling
     * the order service.
     */
    override fun buildUseCaseObservable(orderItemUuid: String): Single<Boolean> {
        val customerUuid = secureUserInfoManager.customerUUID

        return if (!customerUuid.isNullOrEmpty()) {
            val query = RefundTicketQuery(
                getRefundTicketRequest = RefundTicketRequest(
                    customerUuid = customerUuid,
                    orderItemUuid = orderItemUuid,
                )
            )
            orderService.refundTicket(query)
                .map { response ->
                    if (response.result) true
                    else {
                        // Takes the first error result's description; a missing header, list or
                        // entry gives null, so the exception then has no message.
                        val description = response.header?.errorResults?.firstOrNull()?.description
                        throw IllegalStateException(description)
                    }
                }
        } else {
            Single.error(IllegalArgumentException("Customer uuid can't be empty: uuid - $customerUuid"))
        }
    }
}
