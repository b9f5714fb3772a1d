/*
 * Picks the favouriteData string of each account favourite and skips nulls; returns null when the
 * response has no favourite list.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesResponse

internal object
    ExtractFavouriteData :
    (GetFavouritesResponse) -> List<String>? {
    override fun invoke(response: GetFavouritesResponse): List<String>? {
        return response.favourites.favourite?.mapNotNull { it.favouriteData }
    }
}
