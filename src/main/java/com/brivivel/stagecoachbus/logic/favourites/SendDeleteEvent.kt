/*
 * Sends one pending delete event for the given customer on the io scheduler and pairs the reply
 * with that event, so the failure collector can keep it for resending.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.core.model.favourites.DeleteFavouriteEvent
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

internal class SendDeleteEvent(private val repository: RemoteFavouritesRepository,
                              private val customerUuid: String): Function1<DeleteFavouriteEvent, ObservableSource<Pair<BaseHeaderResponse, DeleteFavouriteEvent>>> {
    /**
     * This calls the service directly rather than deleteFavourite, so a failure does not save a
     * further event, and an error ends this source without a pair.
     */
    override operator fun invoke(event: DeleteFavouriteEvent): ObservableSource<Pair<BaseHeaderResponse, DeleteFavouriteEvent>> =
            repository.customerAccountService.deleteCustomerFavourite(RemoteFavouritesRepositoryKt.toDeleteFavouriteQuery(event, customerUuid))
                    .subscribeOn(Schedulers.io())
                    .map(PairWithDeleteEvent(event))
                    .toObservable()
}
