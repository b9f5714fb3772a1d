/*
 * Wraps OrderService calls for recent tickets, receipts, orders and survey answers. The two
 * header-returning methods run Retrofit Calls synchronously through executeCall. When a call
 * fails, they return a response whose header carries the general error string instead of null. The
 * two Single-returning methods hand the service's Single back unchanged for the caller to
 * subscribe to.
 */
package com.brivivel.stagecoachbus.logic

import io.reactivex.Single
import android.content.Context
import com.brivivel.core.cache.SecureUserInfoManager
import com.brivivel.core.utils.CrashlyticsLogger
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.model.common.BaseHeader
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.common.ResponseErrorMessage
import com.brivivel.stagecoachbus.model.common.ResponseHeader
import com.brivivel.stagecoachbus.model.customeraccount.StoreSurveyResponseQuery
import com.brivivel.stagecoachbus.model.customeraccount.StoreSurveyResponseRequest
import com.brivivel.stagecoachbus.model.order.GetCustomerOrdersQuery
import com.brivivel.stagecoachbus.model.order.GetCustomerOrdersResponse
import com.brivivel.stagecoachbus.model.order.GetCustomersRecentMobileTicketsQuery
import com.brivivel.stagecoachbus.model.order.GetCustomersRecentMobileTicketsResponse
import com.brivivel.stagecoachbus.model.order.GetOrderReceiptQuery
import com.brivivel.stagecoachbus.model.order.GetOrderReceiptResponse
import com.brivivel.stagecoachbus.service.OrderService
import timber.log.Timber
import retrofit2.Call

@ApplicationScope
class OrderServiceRepository(
    context: Context,
    private val secureUserInfoManager: SecureUserInfoManager,
    private val orderService: OrderService
) {
    /**
     * This string is resolved once, at construction, so error headers use the locale that was
     * active then.
     */
    private val errorMessage: String = context.getString(R.string.error_general)

    /**
     * call.execute() blocks the current thread, so callers must stay off the main thread. The body
     * is returned only for a successful response with a non-null body. A failed status, an empty
     * body or any thrown exception all give null, after a warning log or a crash-logger entry.
     */
    private fun executeCall(call: Call<*>): Any? {
        try {
            val response = call.execute()
            if (response.isSuccessful && response.body() != null) {
                return response.body()
            }
            Timber.w("TicketManager call not successful: %s", response.errorBody())
        } catch (e: Exception) {
            CrashlyticsLogger.logException("TicketManager call returned exception", e)
        }
        return null
    }

    /**
     * A null receiver is replaced by a new response whose header holds exactly one error message:
     * a null first field plus errorMessage. A non-null receiver is returned as is.
     */
    fun BaseHeaderResponse?.withErrorHeader(): BaseHeaderResponse {
        return this ?: BaseHeaderResponse().apply {
            header = ResponseHeader(ArrayList(listOf(ResponseErrorMessage(null, errorMessage))))
        }
    }

    fun getCustomersRecentMobileTickets(query: GetCustomersRecentMobileTicketsQuery): BaseHeaderResponse {
        // The corporate flag is read on every call, so a change to the account switches endpoints
        // on the next request.
        val call = if (secureUserInfoManager.isCorporateEnabled) {
            orderService.getCustomersRecentCorporateMobileTickets(query)
        } else {
            orderService.getCustomersRecentMobileTickets(query)
        }
        return (executeCall(call) as GetCustomersRecentMobileTicketsResponse?).withErrorHeader()
    }

    fun getOrderReceipt(query: GetOrderReceiptQuery): BaseHeaderResponse {
        val call = orderService.getOrderReceipt(query)
        return (executeCall(call) as GetOrderReceiptResponse?).withErrorHeader()
    }

    fun submitStoreSurveyResponse(customerUUID: String, rating: Int, isIncident: Boolean): Single<*> {
        val query = StoreSurveyResponseQuery(StoreSurveyResponseRequest(customerUUID, rating, isIncident, BaseHeader()))
        return orderService.storeTicketSurveyResponse(query)
    }

    fun getCustomerOrder(): Single<GetCustomerOrdersResponse> {
        // The customer UUID is read when the query is built, not when the Single is subscribed.
        val query = GetCustomerOrdersQuery(secureUserInfoManager.customerUUID)
        return orderService.getCustomerOrders(query)
    }

}
