/*
 * Deletes a favourite route by passing its serviceId to FavouritesManager.deleteFavouriteRoute.
 */
package com.brivivel.stagecoachbus.logic.usecase.favourites

import io.reactivex.Single

import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteRoutes

class DeleteCustomerFavouriteRouteUseCase(
        private val favouritesManager: FavouritesManager
) : UseCaseSingle<Boolean, FavouriteRoutes>() {

    override fun buildUseCaseObservable(favouriteRoutes: FavouriteRoutes): Single<Boolean> {
        // A null serviceId gives a Single that fails with a bare Throwable. This differs from the
        // journey delete, which emits false in the same situation.
        val result: Single<Boolean> = favouriteRoutes.serviceId?.let { favouritesManager.deleteFavouriteRoute(it) }
            ?: Single.error(Throwable())

        return result
    }
}
