/*
 * Wraps a nullable, mutable list of itinerary Service entries that is read and written under the
 * key "Service".
 */
package com.brivivel.stagecoachbus.model.busservice

import com.brivivel.stagecoachbus.model.itinerary.Service
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class Services(
    @SerialName("Service")
    var service: MutableList<Service>? = null
) : JavaSerializable
