/*
 * Serializable deletion payload naming a customer and favourite; either identifier may be null.
 */
package com.brivivel.core.model.favourites

import kotlinx.serialization.Serializable

@Serializable
class DeleteFavouriteEvent constructor(
    val customerUuid: String?,
    val favouriteUuid: String?,
)
