/*
 * Models one saved favourite in its serialized form, keeping the favourite payload as an unparsed
 * string.
 */
package com.brivivel.stagecoachbus.model.customeraccount.favourite

import com.brivivel.stagecoachbus.model.customeraccount.FavouriteTag
import kotlinx.serialization.SerialName

/**
 * Every property has a default, so keys missing from the input decode to null or false.
 */
@kotlinx.serialization.Serializable
data class FavouriteResponseItem(
    @SerialName("favouriteUuid")
    var favouriteUuid: String? = null,
    @SerialName("favouriteTag")
    var favouriteTag: FavouriteTag? = null,
    @SerialName("favouriteData")
    var favouriteData: String? = null,
    @SerialName("sendAlerts")
    var sendAlerts: Boolean = false
)
