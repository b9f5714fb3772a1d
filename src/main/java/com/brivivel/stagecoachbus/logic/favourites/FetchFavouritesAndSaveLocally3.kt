package com.brivivel.stagecoachbus.logic.favourites

import V5.a_2
import V5.e_2

internal object FetchFavouritesAndSaveLocally3 :
    (Boolean) -> e_2 {
    override fun invoke(it: Boolean): e_2 {
        // A true result leads to a_2.f(). A false result leads to a_2.k with a bare Throwable that
        // carries no message.
        return if (it)
            a_2.f()
        else
            a_2.k(Throwable())
    }
}
