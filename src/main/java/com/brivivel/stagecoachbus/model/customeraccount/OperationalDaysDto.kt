/*
 * Wraps a list of operational day records stored under the serialized key operationalDay.
 */
package com.brivivel.stagecoachbus.model.customeraccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the key is absent, decoding leaves the list null through its default.
 */
@Serializable
class OperationalDaysDto(
    @SerialName("operationalDay")
    var operationalDays: ArrayList<OperationalDayDto>? = null
)
