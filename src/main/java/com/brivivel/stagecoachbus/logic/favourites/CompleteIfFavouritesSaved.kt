package com.brivivel.stagecoachbus.logic.favourites

import io.reactivex.Completable
import io.reactivex.CompletableSource

internal object CompleteIfFavouritesSaved :
    (Boolean) -> CompletableSource {
    override fun invoke(it: Boolean): CompletableSource {
        // A true result leads to a_2.f(). A false result leads to a_2.k with a bare Throwable that
        // carries no message.
        return if (it)
            Completable.complete()
        else
            Completable.error(Throwable())
    }
}
