/*
 * Adds to BaseView one call that hands the view a user name.
 */
package com.brivivel.stagecoachbus.views.ratemyride

import com.brivivel.stagecoachbus.basemvp.BaseView

interface RateMyRideView : BaseView {

    fun setUserName(name: String)
}
