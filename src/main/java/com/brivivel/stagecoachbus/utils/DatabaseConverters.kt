/*
 * Converts a search location into the stored location of a journey-history entry, and back again.
 */
package com.brivivel.stagecoachbus.utils

import com.brivivel.stagecoachbus.model.JourneyHistory
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation

/**
 * Missing parts become empty strings and missing coordinates become 0.0, so a stored location
 * never holds null.
 */
fun SCLocation.toEntity() =
    JourneyHistory.Location(
        stopData?.stopLabel.orEmpty(),
        localityData?.localityId.orEmpty(),
        fullText.orEmpty(),
        geocode?.latitude ?: 0.0,
        geocode?.longitude ?: 0.0,
        category?.name.orEmpty()
    )

fun JourneyHistory.Location.toSCLocation() =
    SCLocation().apply {
        // Nested objects are always built here, so after a round trip missing stop or locality
        // data comes back as objects holding empty strings.
        geocode = GeoCode(geocodeLatitude, geocodeLongitude)
        fullText = name
        localityData = SCLocation.LocalityData(localityId)
        stopData = SCLocation.StopData(stopLabel)
        category = SCLocation.LocationCategory.fromName(this@toSCLocation.category)
    }
