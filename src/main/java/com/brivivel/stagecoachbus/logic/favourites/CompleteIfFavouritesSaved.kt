package com.brivivel.stagecoachbus.logic.favourites

import io.reactivex.Completable
import io.reactivex.CompletableSource

internal object CompleteIfFavouritesSaved :
    (Boolean) -> CompletableSource {
    override fun invoke(it: Boolean): CompletableSource {
        // A true result leads to Completable.complete(). A false result leads to Completable.error
        // with a bare Throwable that carries no message.
        return if (it)
            Completable.complete()
        else
            Completable.error(Throwable())
    }
}
