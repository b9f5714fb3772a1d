/*
 * Holds transfer settings for both kotlinx and Java serialization.
 */
package com.brivivel.stagecoachbus.model.itinerary

import java.io.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as KSerializable

/**
 * MaxWaitDuration defaults to an ISO-8601 two-hour duration string.
 */
@KSerializable
data class Transfers(
    @SerialName("TransferFixedCost") var transferFixedCost: Int = 1800,
    @SerialName("MaxWaitDuration") var maxWaitDuration: String = "PT2H0M0S"
): Serializable
