/*
 * Clears the stored home or work favourite location, choosing the FavouritesManager delete method
 * from a string key.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites

import io.reactivex.Single

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle

class DeleteHomeOrWorkLocationUseCase(
    val favouritesManager: FavouritesManager
) : UseCaseSingle<Boolean, String>() {

    override fun buildUseCaseObservable(favouriteKey: String): Single<Boolean> {
        // Keys must match exactly and are case-sensitive. For example, "Favourite_home" falls to
        // the else branch and fails with a bare Throwable.
        val result = when(favouriteKey) {
            "favourite_work" ->  favouritesManager.deleteFavouriteWork()
            "favourite_home" -> favouritesManager.deleteFavouriteHome()
            else -> Single.error(Throwable())
        }
        return result
    }
}
