/*
 * Stateless combiner for zip that pairs one pending store event with the remote favourites
 * response, in the shape the store check takes.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.core.model.favourites.StoreFavouriteEvent
import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesResponse

internal object StoreEventWithFavouritesPair : Function2<StoreFavouriteEvent, GetFavouritesResponse, Pair<StoreFavouriteEvent, GetFavouritesResponse>> {
    override operator fun invoke(storeEvents: StoreFavouriteEvent, remoteFavorites: GetFavouritesResponse) = Pair(storeEvents, remoteFavorites)
}
