/*
 * Hands the account's favourites from the response to overrideFavourites for local storage; a null
 * list is passed on as an empty one.
 */
package com.brivivel.stagecoachbus.logic.favourites

import io.reactivex.SingleSource
import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesResponse

internal class SaveAccountFavouritesLocally(
    private val impl: FavouritesManagerImpl
) :
    (GetFavouritesResponse) -> SingleSource<Boolean> {
    override fun invoke(it: GetFavouritesResponse): SingleSource<Boolean> {
        return impl.localRepository.overrideFavourites(it.favourites.favourite ?: arrayListOf())
    }
}
