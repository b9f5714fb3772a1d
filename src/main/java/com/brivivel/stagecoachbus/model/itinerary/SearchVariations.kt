/*
 * Holds a SearchVariation list that kotlinx serializes under the name "SearchVariation"; the class
 * is also java.io.Serializable.
 */
package com.brivivel.stagecoachbus.model.itinerary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When no list is given, the default is a list holding one default-built SearchVariation, not an
 * empty list.
 */
@Serializable
data class SearchVariations(
    @SerialName("SearchVariation")
    var searchVariation: ArrayList<SearchVariation> = arrayListOf(SearchVariation())
) : java.io.Serializable
