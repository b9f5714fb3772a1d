package com.brivivel.stagecoachbus.views.buytickets

import com.brivivel.stagecoachbus.model.common.SCLocation

/**
 * Shares buildLocationPair with the destination handler; keep the two in step.
 */
internal class BuildOriginLocationPair(private val receiver: BuyTicketPresenter) : Function1<SCLocation, Pair<String, Boolean>> {
    override fun invoke(location: SCLocation): Pair<String, Boolean> =
        receiver.buildLocationPair(location)
}
