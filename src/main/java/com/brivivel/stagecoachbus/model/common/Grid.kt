/*
 * Serializable grid label, defaulting to "WGS84", mapped to the same "value" key for Gson,
 * kotlinx.serialization and Jackson.
 */
package com.brivivel.stagecoachbus.model.common

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class Grid(
    @SerializedName("value")
    @SerialName("value")
    @JsonProperty("value")
    val value: String = "WGS84"
) : Serializable
