/*
 * Adds each store event whose response does not report success to the caller's resend list, then
 * returns the response unchanged for later collection into a list.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.core.model.favourites.StoreFavouriteEvent
import com.brivivel.stagecoachbus.model.customeraccount.StoreFavouriteResponse
import java.util.ArrayList

internal class CollectFailedStoreEvents(private val storeEventsToResend: ArrayList<StoreFavouriteEvent>): Function1<Pair<StoreFavouriteResponse, StoreFavouriteEvent>, StoreFavouriteResponse> {
    override operator fun invoke(it: Pair<StoreFavouriteResponse, StoreFavouriteEvent>): StoreFavouriteResponse  {
        if (!it.first.success()) storeEventsToResend.add(it.second)
        return it.first
    }
}
