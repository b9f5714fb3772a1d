/*
 * Holds an operator's code and public name under the same JSON keys for kotlinx.serialization and
 * Jackson, and can be Java-serialized.
 */
package com.brivivel.stagecoachbus.model.itinerary

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Operator(
    @SerialName("OperatorCode") @JsonProperty("OperatorCode") var operatorCode: String? = null,
    @SerialName("PublicName") @JsonProperty("PublicName") var publicName: String? = null
) : java.io.Serializable
