/*
 * Ignores the Boolean it receives and fetches the customer's favourites again, so the sync reads
 * the account after the missing items were added.
 */
package com.brivivel.stagecoachbus.logic.favourites

import io.reactivex.SingleSource
import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesResponse

internal class FetchAccountFavourites(
    private val customerUuid: String,
    private val impl: FavouritesManagerImpl
) :
    (Boolean) -> SingleSource<GetFavouritesResponse> {
    override fun invoke(it: Boolean): SingleSource<GetFavouritesResponse> {
        return impl.remoteRepository.getFavourites(customerUuid)
    }
}
