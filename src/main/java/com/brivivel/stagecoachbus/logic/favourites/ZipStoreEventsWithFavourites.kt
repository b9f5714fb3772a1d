/*
 * Pairs every pending store event with the same remote favourites response.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.core.model.favourites.StoreFavouriteEvent
import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import java.util.ArrayList

internal class ZipStoreEventsWithFavourites(private val storeEvents: ArrayList<StoreFavouriteEvent>): Function1<GetFavouritesResponse, ObservableSource<Pair<StoreFavouriteEvent, GetFavouritesResponse>>> {
    /**
     * The response repeats without end, so zip stops when the events run out: one pair per event,
     * and none for an empty list.
     */
    override operator fun invoke(it: GetFavouritesResponse): ObservableSource<Pair<StoreFavouriteEvent, GetFavouritesResponse>> = Observable.zip(
            Observable.fromIterable(storeEvents),
            Observable.just(it).repeat(),
            BiFunction(StoreEventWithFavouritesPair))
}
