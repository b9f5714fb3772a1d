package com.brivivel.stagecoachbus.views.home.mytickets

import n7.a_2

private object BindErrorLogger : (Throwable) -> Unit {
    /**
     * Passes the error on unchanged and does not rethrow it.
     */
    override fun invoke(error: Throwable) {
        a_2.a.b(error)
    }
}
