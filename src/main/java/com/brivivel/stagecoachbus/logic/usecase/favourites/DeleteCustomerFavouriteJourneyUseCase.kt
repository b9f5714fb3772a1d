/*
 * Deletes a saved favourite journey by handing its origin and destination locations to
 * FavouritesManager.deleteFavouriteJourney.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites

import io.reactivex.Single

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney

class DeleteCustomerFavouriteJourneyUseCase(
        private val favouritesManager: FavouritesManager
) : UseCaseSingle<Boolean, FavouriteJourney>() {

    override fun buildUseCaseObservable(params: FavouriteJourney): Single<Boolean> {
        val result = if (params.originLocation != null && params.destinationLocation != null) {
            favouritesManager.deleteFavouriteJourney(params.originLocation!!, params.destinationLocation!!)
        } else {
            // If either end is null, no delete is attempted and the Single just emits false rather
            // than failing, so callers see a missing end as "not deleted".
            Single.just(false)
        }

        return result
    }
}
