/*
 * Adds each delete event whose response does not report success to the caller's resend list, then
 * returns the response unchanged so the stream keeps flowing.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.core.model.favourites.DeleteFavouriteEvent
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import java.util.ArrayList

internal class CollectFailedDeleteEvents(private val deleteEventsToResend: ArrayList<DeleteFavouriteEvent>): Function1<Pair<BaseHeaderResponse, DeleteFavouriteEvent>, BaseHeaderResponse> {
    override operator fun invoke(it: Pair<BaseHeaderResponse, DeleteFavouriteEvent>): BaseHeaderResponse{
        if (!it.first.success()) deleteEventsToResend.add(it.second)
        return it.first
    }
}
