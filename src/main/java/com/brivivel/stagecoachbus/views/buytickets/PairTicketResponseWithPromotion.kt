/*
 * Chains a promotion lookup for one opco code onto a ticket response. fromCallable delays the
 * repository call until subscription, and the promoted product is paired with that response.
 */
package com.brivivel.stagecoachbus.views.buytickets

import io.reactivex.Single
import io.reactivex.SingleSource

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.tickets.GetPromotionQuery

import timber.log.Timber

internal class PairTicketResponseWithPromotion(
    private val opcoCode: String,
    private val presenter: BuyTicketPresenter
) : Function1<BaseHeaderResponse, SingleSource<Pair<String, BaseHeaderResponse>>> {
    override fun invoke(ticketResponse: BaseHeaderResponse): SingleSource<Pair<String, BaseHeaderResponse>> =
        Single.fromCallable { presenter.ticketsServiceRepository.getPromotion(GetPromotionQuery(opcoCode)) }
            .map(PairPromotionCodeWithTicketResponse(ticketResponse))
            .onErrorReturn {
                // Errors are logged and replaced by an empty code, so the ticket response still
                // passes downstream.
                Timber.e(it, "Error loading promotion")
                Pair("", ticketResponse)
            }
}
