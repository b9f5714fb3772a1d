package com.brivivel.stagecoachbus.logic.favourites

import V5.z_2
import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesResponse

internal class FetchFavouritesAndSaveLocally2(
    private val impl: FavouritesManagerImpl
) :
    (GetFavouritesResponse) -> z_2<Boolean> {
    /**
     * The server's whole favourite list goes to overrideFavourites, and its Boolean result is
     * passed on unchanged.
     */
    override fun invoke(it: GetFavouritesResponse): z_2<Boolean> {
        return impl.localRepository.overrideFavourites(it.favourites.getFavourite())
    }
}
