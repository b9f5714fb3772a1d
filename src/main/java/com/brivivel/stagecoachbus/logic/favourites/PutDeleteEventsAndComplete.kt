/*
 * Ends the delete resend pass by writing the collected failed delete events to preferences and
 * completing with true.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.core.model.favourites.DeleteFavouriteEvent
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import io.reactivex.Single
import java.util.ArrayList

internal class PutDeleteEventsAndComplete(private val repository: RemoteFavouritesRepository,
                                         private val deleteEventsToResend: ArrayList<DeleteFavouriteEvent>): Function1<List<BaseHeaderResponse>, Single<Boolean>> {

    /**
     * The response list is not read; it only marks that this step has been reached.
     */
    override operator fun invoke(it: List<BaseHeaderResponse>): Single<Boolean> {
        repository.favouriteItemEventsPrefs.putDeleteEventsList(deleteEventsToResend)
        return Single.just(true)
    }
}
