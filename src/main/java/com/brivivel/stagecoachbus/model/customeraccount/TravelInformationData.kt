/*
 * Holds an optional stop label and service id, serializable by both kotlinx.serialization and
 * java.io.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

@KSerializable
class TravelInformationData(
    val stopLabel: String? = null,
    val serviceId: String? = null
) : Serializable
