/*
 * Turns a saved favourite route into the label, destination text and icon shown on a carousel
 * card. It also supplies the section's list, title and background. Strings are resolved through
 * the application context, which is read when the item is built.
 */
package com.brivivel.stagecoachbus.views.home.favourites.item

import android.content.Context
import android.text.TextUtils
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.SCApplication
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteRoutes
import com.brivivel.stagecoachbus.views.home.favourites.model.BusStopFavouriteModelUI
import com.brivivel.stagecoachbus.views.home.favourites.model.FavouritesModel

class MyFavouritesBusesCarouselItem(
    private val favouritesElementList: List<FavouritesModel>
) : FavouritesCarouselItem {

    /**
     * Read at construction, so SCApplication.INSTANCE must already be set before this item is
     * created.
     */
    val context: Context = SCApplication.INSTANCE.applicationContext

    override fun toUiModel(favouriteRoutes: FavouriteRoutes): BusStopFavouriteModelUI {
        val busName =
            favouriteRoutes.serviceNumber.let {
                // A service number "X5" becomes "X5 " with a trailing space, and a null or empty
                // one gives "".
                if (it != null && it.isNotEmpty()) "$it " else ""
            }

        var towardsText = ""
        val description = favouriteRoutes.description
        // The destination is the last " - " separated part of the route description
        val towards = description?.split(" - ")?.last()
        // For example, "Oxford - Abingdon - Didcot" gives "Didcot". A description without " - " is
        // used whole, and a null or empty one leaves towardsText as "".
        if (TextUtils.isEmpty(towards).not())
            towardsText = context.getString(R.string.buy_card_bus_towards_text, towards)

        // Trams get the tram label, the tram icon and 1 as the last field. Every other route gets
        // the bus label, the bus icon and 0.
        return if (favouriteRoutes.isTram) {
            val modeBusName = context.getString(R.string.favourite_routes_tram_text, busName)
            BusStopFavouriteModelUI(modeBusName, towardsText, R.drawable.ic_tram_icon, 1)
        }
        else {
            val modeBusName = context.getString(R.string.favourite_routes_bus_text, busName)
            BusStopFavouriteModelUI(modeBusName, towardsText, R.drawable.ic_bus_filled, 0)
        }
    }

    override fun getFavouritesElement(): List<FavouritesModel> = favouritesElementList

    override fun getSectionTitle(): String = context.getString(R.string.my_favourites_buses)

    override fun getSectionTitleBG(): Int = R.drawable.bg_my_favourite_buses
}
