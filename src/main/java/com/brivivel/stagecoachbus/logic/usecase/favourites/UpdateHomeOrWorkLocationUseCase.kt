/*
 * Saves an SCLocation as the user's home or work favourite. The key inside the params chooses the
 * FavouritesManager setter, and the use case returns that setter's Single<Boolean>.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites

import io.reactivex.Single

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.common.SCLocation

class UpdateHomeOrWorkLocationUseCase(
    val favouritesManager: FavouritesManager
) : UseCaseSingle<Boolean, UpdateHomeOrWorkLocationUseCase.UpdateHomeOrWorkLocationUseCaseParams>() {

    override fun buildUseCaseObservable(params: UpdateHomeOrWorkLocationUseCaseParams): Single<Boolean> {
        // Unlike DeleteHomeOrWorkLocationUseCase, an unknown key emits false instead of an error,
        // and no setter runs. For example, favouriteKey "favourite_office" with any location
        // yields Single.just(false).
        val result = when(params.favouriteKey) {
            "favourite_work" ->  favouritesManager.setFavouriteWork(params.location)
            "favourite_home" -> favouritesManager.setFavouriteHome(params.location)
            else -> Single.just(false)
        }
        return result
    }

    /**
     * favouriteKey should be "favourite_work" or "favourite_home"; other values are accepted here
     * and only turn into false in buildUseCaseObservable.
     */
    data class UpdateHomeOrWorkLocationUseCaseParams(val location: SCLocation, val favouriteKey: String)
}
