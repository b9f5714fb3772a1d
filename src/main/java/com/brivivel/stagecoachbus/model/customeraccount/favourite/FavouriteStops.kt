package com.brivivel.stagecoachbus.model.customeraccount.favourite

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
class FavouriteStops(
    val busStop: FavouriteStopData
) : FavouriteData(), Serializable {
    /**
     * Declared outside the constructor, so it starts as false and is an optional key when
     * deserialised.
     */
    var sendAlerts: Boolean = false

    /**
     * The favourite's uuid in the customer account, or null while it is stored only locally.
     */
    var uuid: String? = null
}
