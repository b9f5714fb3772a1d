/*
 * Wraps a response's favourites list. An absent field gives an empty list, but an explicit null
 * stays null.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteResponseItem
import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
class GetFavouritesResponseWrapper (
    val favourite: ArrayList<FavouriteResponseItem>? = arrayListOf()
)
