package com.brivivel.stagecoachbus.views.buytickets

import V5.v_2
import V5.z_2

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.tickets.GetPromotionQuery

import n7.a_2

internal class BuyTicketPresenterPairWithPromotion1(
    private val opcoCode: String,
    private val presenter: BuyTicketPresenter
) : Function1<BaseHeaderResponse, z_2<Pair<String, BaseHeaderResponse>>> {
    /**
     * Builds a promotion lookup for this opcoCode each time a ticket response arrives.
     */
    override fun invoke(ticketResponse: BaseHeaderResponse): z_2<Pair<String, BaseHeaderResponse>> =
        v_2.s { presenter.getTicketServiceRepository().getPromotion(GetPromotionQuery(opcoCode)) }
            .w(BuyTicketPresenterPairWithPromotion12(ticketResponse))
            .A {
                // Fallback pairs an empty code with the unchanged ticket response, the same shape
                // as "no promotion".
                a_2.a.e(it, "Error loading promotion")
                Pair("", ticketResponse)
            }
}
