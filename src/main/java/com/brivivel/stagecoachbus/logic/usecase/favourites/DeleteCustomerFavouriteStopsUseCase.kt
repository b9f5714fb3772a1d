/*
 * Deletes a favourite stop by its label, passing the string straight to
 * FavouritesManager.deleteFavouriteStop and returning that Single with no check, so an empty label
 * is sent too.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites

import io.reactivex.Single

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle

class DeleteCustomerFavouriteStopsUseCase(
        private val favouritesManager: FavouritesManager
) : UseCaseSingle<Boolean, String>() {

    override fun buildUseCaseObservable(stopLabel: String): Single<Boolean> {
        return favouritesManager.deleteFavouriteStop(stopLabel)
    }
}
