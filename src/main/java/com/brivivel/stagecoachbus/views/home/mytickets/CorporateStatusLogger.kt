package com.brivivel.stagecoachbus.views.home.mytickets

import n7.a_2

private object CorporateStatusLogger : (Boolean) -> Unit {
    /**
     * Only logs the result and does not store the corporate flag.
     */
    override fun invoke(isCorporate: Boolean) {
        a_2.a.a("check corporate status, is corporate enabled: %s", isCorporate)
    }
}
