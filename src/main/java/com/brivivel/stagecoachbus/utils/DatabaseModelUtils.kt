/*
 * Decides whether a history entry matches a favourite journey by comparing only the origin and
 * destination display text. Coordinates, ids and categories are ignored.
 */
package com.brivivel.stagecoachbus.utils

import com.brivivel.stagecoachbus.model.JourneyHistory
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney

fun JourneyHistory.equalsFavourite(favouriteJourney: FavouriteJourney) =
    locationFrom.name == favouriteJourney.originLocation?.fullText
            && locationTo.name == favouriteJourney.destinationLocation?.fullText
