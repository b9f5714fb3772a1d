/*
 * Turns three kinds of saved favourites (journeys, stops and routes) into one mutable,
 * serializable row model for the favourites views. Each factory fills the title, and the
 * description where its source has one, and keeps the source object in `any` so callers can cast
 * it back. Only the stop and route factories set the alert flag.
 */
package com.brivivel.stagecoachbus.views.home.favourites.model

import android.content.Context
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteRoutes
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteStops
import java.io.Serializable

class FavouritesModel : Serializable {
    /**
     * Each constant carries a lowercase string key; none of the factories below sets `type`.
     */
    enum class FavouritesModelType(val type: String) {
        HOME("home"),
        HOME_EMPTY("home_empty"),
        WORK("work"),
        WORK_EMPTY("work_empty")
    }

    var title: String? = null
    var description: String? = null
    var type: FavouritesModelType? = null
    /**
     * Holds the source favourite unchanged; FavouritesCarouselView casts it back to
     * FavouriteRoutes, so it must match the factory used.
     */
    var any: Any? = null
    var isAlertEnabled: Boolean? = null

    companion object {

        fun fromFavouriteJourney(favouriteJourney: FavouriteJourney): FavouritesModel =
            FavouritesModel().also {
                it.title = favouriteJourney.originLocation?.fullText
                it.description = favouriteJourney.destinationLocation?.fullText
                it.any = favouriteJourney
            }

        fun fromFavouriteStops(favouriteStops: FavouriteStops): FavouritesModel =
            FavouritesModel().also {
                it.title = favouriteStops.busStop.name
                it.any = favouriteStops
                it.isAlertEnabled = favouriteStops.sendAlerts
            }

        fun fromFavouriteRoutes(context: Context, routes: FavouriteRoutes): FavouritesModel =
            FavouritesModel().also {
                // The title is the `to_in` string resource formatted with the route's service
                // number.
                it.title = context.getString(R.string.to_in, routes.serviceNumber)
                // Swaps the `in_sc` text for the `in_en` text inside the description; a null
                // description stays null.
                it.description = routes.description?.replace(
                    context.getString(R.string.in_sc),
                    context.getString(R.string.in_en)
                )
                it.any = routes
                it.isAlertEnabled = routes.sendAlerts
            }
    }
}
