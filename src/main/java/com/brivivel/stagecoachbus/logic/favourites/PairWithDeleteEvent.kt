/*
 * Pairs a delete response with the delete event it answers, so the failure collector knows which
 * event to keep.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.core.model.favourites.DeleteFavouriteEvent
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse

internal class PairWithDeleteEvent(private val event: DeleteFavouriteEvent): Function1<BaseHeaderResponse, Pair<BaseHeaderResponse, DeleteFavouriteEvent>> {
    override operator fun invoke(it: BaseHeaderResponse) = Pair(it, event)
}
