package com.brivivel.stagecoachbus.views.buytickets

import com.brivivel.stagecoachbus.model.common.SCLocation

/**
 * Shares buildLocationPair with the origin handler, so both locations map identically.
 */
internal class BuildDestinationLocationPair(private val receiver: BuyTicketPresenter) : Function1<SCLocation, Pair<String, Boolean>> {
    override fun invoke(location: SCLocation): Pair<String, Boolean> =
        receiver.buildLocationPair(location)
}
