/*
 * Pairs a loaded promotion's promoted product with the ticket response given at construction, and
 * logs the code at debug level.
 */
package com.brivivel.stagecoachbus.views.buytickets

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.tickets.GetPromotionResponse

import timber.log.Timber

internal class PairPromotionCodeWithTicketResponse(private val ticketResponse: BaseHeaderResponse) : Function1<BaseHeaderResponse, Pair<String, BaseHeaderResponse>> {
    override fun invoke(it: BaseHeaderResponse): Pair<String, BaseHeaderResponse> {
        // Any response that is not a GetPromotionResponse gives null here, which becomes an empty
        // string in the pair.
        val promotionCode = (it as? GetPromotionResponse)?.promotedProduct
        Timber.d("Successfully load promotion: %s", promotionCode)
        return Pair(
            promotionCode ?: "",
            ticketResponse
        )
    }
}
