/*
 * Parcelable list of routes passed between screens through navigation arguments. Each route pairs
 * display strings with its Itinerary and a mutable isSelected flag, which the fragment checks
 * before returning a route.
 */
package com.brivivel.stagecoachbus.views.buy.suggestedroute

import android.os.Parcelable
import com.brivivel.stagecoachbus.model.itinerary.Itinerary
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestedRoutesModel(
    val routes: List<SuggestedRoute>,
): Parcelable {
    @Parcelize
    data class SuggestedRoute(
        val busNumber: String,
        val origin: String,
        val destination: String,
        val leavingTime: String,
        val arrivingTime: String,
        val itinerary: Itinerary,
        var isSelected: Boolean = false
    ): Parcelable
}
