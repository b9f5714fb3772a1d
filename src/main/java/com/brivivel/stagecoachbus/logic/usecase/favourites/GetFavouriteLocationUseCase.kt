/*
 * Returns the stored home or work FavouriteLocation for a key by reading FavouritesManager
 * properties synchronously.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation

class GetFavouriteLocationUseCase(
        private val favouritesManager: FavouritesManager
) {

    fun getFavouriteLocation(key: String): FavouriteLocation? {
        // An unknown or empty key returns null, so callers cannot tell it apart from an unset
        // location.
        return when (key) {
            "favourite_work" -> favouritesManager.favouriteWork
            "favourite_home" -> favouritesManager.favouriteHome
            else -> null
        }
    }
}
