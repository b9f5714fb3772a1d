/*
 * Decides whether one pending store event, paired with the remote favourites list, must be sent
 * again. Only an event whose favourite data is missing from that list goes to the customer account
 * service on the io scheduler. Every other event gets an empty response paired with it at once.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.core.model.favourites.StoreFavouriteEvent
import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesResponse
import com.brivivel.stagecoachbus.model.customeraccount.StoreFavouriteResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

internal class CheckStoreEventAgainstFavourites(private val repository: RemoteFavouritesRepository,
                                               private val customerUuid: String): Function1<Pair<StoreFavouriteEvent, GetFavouritesResponse>, ObservableSource<Pair<StoreFavouriteResponse, StoreFavouriteEvent>>> {
    override operator fun invoke(result: Pair<StoreFavouriteEvent, GetFavouritesResponse>): ObservableSource<Pair<StoreFavouriteResponse, StoreFavouriteEvent>> =
            if (result.second.favourites.favourite?.mapNotNull { it.favouriteData }?.contains(result.first.favouriteData) == false)
                repository.customerAccountService
                        .storeCustomerFavourite(RemoteFavouritesRepositoryKt.toStoreFavouriteQuery(result.first, customerUuid))
                        .subscribeOn(Schedulers.io())
                        .map(PairWithStoreResponse(result))
                        .toObservable()
            else
                Observable.just(Pair(StoreFavouriteResponse(), result.first))
}
