/*
 * Serializable payload storing tagged favourite data for a customer.
 */
package com.brivivel.core.model.favourites

import kotlinx.serialization.Serializable

@Serializable
class StoreFavouriteEvent constructor(
    val customerUuid: String?,
    val favouriteTag: String,
    val favouriteData: String,
    val overwriteIfExists: Boolean,
    val travelInformationData: TravelInformationData? = null
)
