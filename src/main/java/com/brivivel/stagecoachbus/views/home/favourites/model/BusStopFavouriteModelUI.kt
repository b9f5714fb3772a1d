/*
 * Immutable display data for one favourite bus: name, direction text, icon drawable and service
 * type.
 */
package com.brivivel.stagecoachbus.views.home.favourites.model

import androidx.annotation.DrawableRes

data class BusStopFavouriteModelUI(
    val busName: String,
    val towardsText: String,
    @DrawableRes val iconResId: Int,
    val serviceType: Int
)
