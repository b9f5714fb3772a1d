/*
 * Pairs a store response with the store event taken from the checked event-and-favourites pair,
 * dropping the favourites response, so the failure collector knows which event failed.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.core.model.favourites.StoreFavouriteEvent
import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesResponse
import com.brivivel.stagecoachbus.model.customeraccount.StoreFavouriteResponse

internal class PairWithStoreResponse(private val result: Pair<StoreFavouriteEvent, GetFavouritesResponse>): Function1<StoreFavouriteResponse, Pair<StoreFavouriteResponse, StoreFavouriteEvent>> {
    override operator fun invoke(it: StoreFavouriteResponse) = Pair(it, result.first)
}
