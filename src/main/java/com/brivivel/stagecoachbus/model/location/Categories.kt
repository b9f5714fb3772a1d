/*
 * Holds a list of location categories, serialized under the name "Category".
 */
package com.brivivel.stagecoachbus.model.location

import com.brivivel.stagecoachbus.model.common.SCLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Also being java.io.Serializable, it needs every listed category to be Java-serializable.
 */
@Serializable
data class Categories(
    @SerialName("Category")
    var category: List<SCLocation.LocationCategory>
) : java.io.Serializable
