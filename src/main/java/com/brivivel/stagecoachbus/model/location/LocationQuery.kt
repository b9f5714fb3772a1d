/*
 * Describes a location-search request; kotlinx.serialization maps each property to its capitalized
 * wire key, and java.io.Serializable lets instances also pass through Java serialization.
 */
package com.brivivel.stagecoachbus.model.location

import com.brivivel.stagecoachbus.model.common.GeoCode
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class LocationQuery(
    @SerialName("SearchText")
    var searchText: String? = null,
    @SerialName("RequestId")
    var requestId: String? = "third-party-44",
    @SerialName("CurrentLocation")
    val currentLocation: GeoCode? = null,
    @SerialName("Categories")
    private var categoryList: Categories? = null,
    @SerialName("SearchAlgorithm")
    val searchAlgorithm: String? = null,
    @SerialName("MaxNumberOfResults")
    private var maxNumberOfResults: Int? = null
) : Serializable {
    /**
     * These are values for searchAlgorithm, but the class never applies either one, so a caller
     * must pass one or the field stays null.
     */
    companion object {
        const val SEARCH_AS_YOU_TYPE_ALGORITHM = "partialExactMatch"
        const val SEARCH_ON_ACTION_ALGORITHM = "approximateMatch"
    }
}
