package com.brivivel.stagecoachbus.logic.usecase.favourites

import io.reactivex.Single

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle

class DeleteHomeOrWorkLocationUseCase(
    val favouritesManager: FavouritesManager
) : UseCaseSingle<Boolean, String>() {

    override fun buildSingle(favouriteKey: String): Single<Boolean> {
        // Only the two literal keys are accepted; any other key fails the Single with a bare
        // Throwable.
        val result = when(favouriteKey) {
            "favourite_work" ->  favouritesManager.refreshFavourites()
            "favourite_home" -> favouritesManager.syncFavourites()
            else -> Single.error(Throwable())
        }
        return result
    }
}
