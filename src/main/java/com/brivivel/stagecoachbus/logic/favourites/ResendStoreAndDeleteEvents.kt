/*
 * Switches from the store resend pass to the delete pass. Once the store responses are gathered
 * into a list, it saves the store events that failed again to preferences. It then emits each
 * pending delete event in list order so they can be sent.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.core.model.favourites.DeleteFavouriteEvent
import com.brivivel.core.model.favourites.StoreFavouriteEvent
import com.brivivel.stagecoachbus.model.customeraccount.StoreFavouriteResponse
import io.reactivex.Observable
import java.util.ArrayList

internal class ResendStoreAndDeleteEvents(private val repository: RemoteFavouritesRepository,
                                         private val storeEventsToResend: ArrayList<StoreFavouriteEvent>,
                                         private val deleteEvents: ArrayList<DeleteFavouriteEvent>): Function1<List<StoreFavouriteResponse>, Observable<DeleteFavouriteEvent>> {

    override operator fun invoke(it: List<StoreFavouriteResponse>): Observable<DeleteFavouriteEvent> {
        repository.favouriteItemEventsPrefs.putStoreEventsList(storeEventsToResend)
        return Observable.fromIterable(deleteEvents)
    }
}
