package com.brivivel.stagecoachbus.views.home.mytickets

import n7.a_2

private object CorporateStatusErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Adds a fixed message to the error and does not rethrow it.
        a_2.a.e(error, "Error check corporate status")
    }

}
