/*
 * Maps a bus stop into a search row whose location carries the stop name and stop id but no real
 * coordinates.
 */
package com.brivivel.stagecoachbus.views.planner

import com.brivivel.stagecoachbus.model.OTBusStop
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor

/**
 * The bus stop is destructured by position, so its first component becomes the name and its second
 * the stop id.
 */
internal val SuggestionRowMapper: (OTBusStop) -> SearchRowDescriptor = { (stopName, stopId) ->
    SearchRowDescriptor().apply {
        name = stopName
        iconResId = 2131231526
        scLocation = SCLocation().apply {
            fullText = stopName
            stopData = SCLocation.StopData(stopId)
            // placeholder coordinates
            geocode = GeoCode(Double.MAX_VALUE, Double.MAX_VALUE)
        }
    }
}
